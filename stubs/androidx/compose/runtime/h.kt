// Adapter from the minifier's names to the real Compose API: `h` is ComposerKt (source information
// and trace calls), handing on to the library.
package androidx.compose.runtime

object h {
    fun c(): Boolean = isTraceInProgress()

    fun d(composer: Composer, sourceInformation: String) = sourceInformation(composer, sourceInformation)

    fun e(composer: Composer) = sourceInformationMarkerEnd(composer)

    fun f(composer: Composer, key: Int, sourceInformation: String) =
        sourceInformationMarkerStart(composer, key, sourceInformation)

    fun g() = traceEventEnd()

    fun h(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
}
