// Adapter from the minifier's names to the real Compose API: `g` is ComposedModifierKt, handing on to
// the library.
package androidx.compose.ui

import androidx.compose.runtime.Composer

object g {
    fun b(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
