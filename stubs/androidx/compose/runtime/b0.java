// Adapter from the minifier's names to the real Compose API: `b0` is RecomposeScopeImplKt, handing on
// to the library (Java, as updateChangedFlags is @PublishedApi internal).
package androidx.compose.runtime;

public final class b0 {
    private b0() {}

    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
