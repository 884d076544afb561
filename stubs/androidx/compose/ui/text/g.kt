// Adapter from the minifier's names to the real Compose API: `g` is TextStyle, handing on to the library.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

object g {
    /**
     * `TextStyle.copy` in its `$default` form. The other arguments stand for `copy`'s parameters in
     * their JVM order. The lowered code only passes the mask 16777211 (every bit but fontWeight's),
     * which leaves them all at their defaults, so they are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long,
        textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
        lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int,
        hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ): TextStyle {
        require(mask == 16777211) { "unsupported TextStyle.copy mask $mask" }
        return style.copy(fontWeight = fontWeight)
    }
}
