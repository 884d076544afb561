// Adapter from the minifier's names to the real Compose API: `b` is AddKt (Icons.Rounded.Add), handing on
// to the library.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object b {
    fun a(rounded: Icons.Rounded): ImageVector = rounded.Add
}
