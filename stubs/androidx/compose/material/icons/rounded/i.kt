// Adapter from the minifier's names to the real Compose API: `i` is InfoKt (Icons.Rounded.Info), handing on
// to the library.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object i {
    fun a(rounded: Icons.Rounded): ImageVector = rounded.Info
}
