// Adapter from the minifier's names to the real Compose API: `t` is ColumnScope, handing on to the library.
package androidx.compose.foundation.layout

typealias t = ColumnScope
