// Adapter from the minifier's names to the real Compose API: `c0` is PaddingKt, handing on to the library.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c0 {
    fun c(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    fun d(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal = horizontal, vertical = vertical)
}
