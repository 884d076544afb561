// Adapter from the minifier's names to the real Compose API: `e` is ComposablesKt, handing on to the
// library (Java, as the key-hash getter is @Composable and invalidApplier is @PublishedApi internal).
package androidx.compose.runtime;

public final class e {
    private e() {}

    public static long b(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
