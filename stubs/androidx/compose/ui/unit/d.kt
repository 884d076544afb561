// Adapter from the minifier's names to the real Compose API: `d` is Dp, handing on to the library.
package androidx.compose.ui.unit

object d {
    fun b(value: Float): Dp = Dp(value)
}
