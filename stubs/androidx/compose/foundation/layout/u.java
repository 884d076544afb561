// Adapter from the minifier's names to the real Compose API: `u` is ColumnScopeInstance, handing on to
// the library (Java, as ColumnScopeInstance is internal).
package androidx.compose.foundation.layout;

public final class u {
    private u() {}

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
