// Adapter from the minifier's names to the real Compose API: `k0` is Updater, handing on to the library.
// The blocks act on ComposeUiNode, which is internal, so they are passed on with an unchecked cast.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
object k0 {
    fun a(composer: Composer): Updater<Any> = Updater(composer)

    fun b(updater: Updater<Any>, block: Function1<*, Unit>) = updater.reconcile(block as Any.() -> Unit)

    fun c(updater: Updater<Any>, value: Any?, block: Function2<*, *, Unit>) =
        updater.set(value, block as Any.(Any?) -> Unit)
}
