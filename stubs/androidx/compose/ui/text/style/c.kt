// Adapter from the minifier's names to the real Compose API: `c` is TextAlign, handing on to the library.
package androidx.compose.ui.text.style

object c {
    fun a(value: TextAlign): TextAlign? = value

    object b {
        fun a(): TextAlign = TextAlign.Center
    }
}
