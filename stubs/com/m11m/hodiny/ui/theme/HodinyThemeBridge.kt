// Bridge for the lowered call `HodinyTheme(false, false, lambda, composer, 384, 3)` in
// PracticeDisclaimerBanner.kt: runs the app's real @Composable HodinyTheme in the given composer.
package com.m11m.hodiny.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * [content] is a lowered composable lambda (a ComposableLambda), so it is handed on as the
 * `@Composable () -> Unit` it is on the JVM. Bits 0 and 1 of [defaults] leave [darkTheme] and
 * [dynamicColor] at the real defaults.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun HodinyTheme(
    darkTheme: Boolean,
    dynamicColor: Boolean,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val themedContent = content as @Composable () -> Unit
    val call: @Composable () -> Unit = {
        when (defaults and 3) {
            0 -> HodinyTheme(darkTheme, dynamicColor, themedContent)
            1 -> HodinyTheme(dynamicColor = dynamicColor, content = themedContent)
            2 -> HodinyTheme(darkTheme = darkTheme, content = themedContent)
            else -> HodinyTheme(content = themedContent)
        }
    }
    (call as (Composer, Int) -> Unit)(composer, 0)
}
