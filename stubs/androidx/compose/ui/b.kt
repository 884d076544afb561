// Adapter from the minifier's names to the real Compose API: `b` is Alignment, handing on to the library.
package androidx.compose.ui

object b {
    object a_4 {
        fun b(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun c(): Alignment.Vertical = Alignment.CenterVertically
    }
}
