// Adapter from the minifier's names to the real Compose API: `h0` is RowScope, handing on to the library.
package androidx.compose.foundation.layout

typealias h0 = RowScope
