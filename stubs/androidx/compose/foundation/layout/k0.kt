// Adapter from the minifier's names to the real Compose API: `k0` is SizeKt, handing on to the library.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object k0 {
    /** `fillMaxWidth` in its `$default` form: mask bit 0 leaves the fraction at its default, 1f. */
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    fun j(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}
