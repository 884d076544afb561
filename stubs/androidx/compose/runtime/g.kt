// Adapter from the minifier's names to the real Compose API: `g` is Composer, handing on to the library.
// Its renamed members are extensions in the calling packages (com.m11m.hodiny.ui.*/RenamedMembers.kt).
package androidx.compose.runtime

typealias g = Composer
