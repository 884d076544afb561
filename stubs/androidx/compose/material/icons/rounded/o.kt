// Adapter from the minifier's names to the real Compose API: `o` is RemoveKt (Icons.Rounded.Remove), handing on
// to the library.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object o {
    fun a(rounded: Icons.Rounded): ImageVector = rounded.Remove
}
