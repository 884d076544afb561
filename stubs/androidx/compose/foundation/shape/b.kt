// Adapter from the minifier's names to the real Compose API: `b` is RoundedCornerShapeKt, handing on to
// the library.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

object b {
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
