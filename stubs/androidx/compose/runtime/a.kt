// Adapter from the minifier's names to the real Compose API: `a` is Applier, handing on to the library.
package androidx.compose.runtime

typealias a = Applier<*>
