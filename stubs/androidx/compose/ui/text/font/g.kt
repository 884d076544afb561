// Adapter from the minifier's names to the real Compose API: `g` is FontWeight, handing on to the library.
package androidx.compose.ui.text.font

object g {
    object k {
        fun b(): FontWeight = FontWeight.Bold

        fun c(): FontWeight = FontWeight.Medium
    }
}
