// Adapter from the minifier's names to the real Compose API: `h` is Modifier, handing on to the library.
// Its companion's renamed member is an extension in the calling packages (com.m11m.hodiny.ui.*/RenamedMembers.kt).
package androidx.compose.ui

typealias h = Modifier
