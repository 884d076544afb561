// Adapter from the minifier's names to the real Compose API: `d` is Arrangement, handing on to the library.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object d {
    object a {
        fun k(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    }
}
