// Bridge for the lowered call `AboutDialog(language, onDismissRequest, null, composer, 54, 4)` in
// ComposableSingletons.kt: runs the app's real @Composable AboutDialog in the given composer.
package com.m11m.hodiny.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.m11m.hodiny.model.AppLanguage

/**
 * The lowered call passes null for [modifier] with its $default bit set, so the real default is used.
 * `Nothing?` keeps this overload's JVM signature apart from the real composable's.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun AboutDialog(
    currentLanguage: AppLanguage,
    onDismiss: () -> Unit,
    modifier: Nothing?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val call: @Composable () -> Unit = { AboutDialog(currentLanguage, onDismiss) }
    (call as (Composer, Int) -> Unit)(composer, 0)
}
