// Adapter from the minifier's names to the real Compose API: `a` is Icons, handing on to the library.
package androidx.compose.material.icons

object a {
    object b {
        val a: Icons.Rounded = Icons.Rounded
    }
}
