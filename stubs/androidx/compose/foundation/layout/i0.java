// Adapter from the minifier's names to the real Compose API: `i0` is RowScopeInstance, handing on to the
// library (Java, as RowScopeInstance is internal).
package androidx.compose.foundation.layout;

public final class i0 {
    private i0() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
