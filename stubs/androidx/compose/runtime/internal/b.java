// Adapter from the minifier's names to the real Compose API: `b` is ComposableLambdaKt, handing on to
// the library (Java, as rememberComposableLambda is @Composable).
//
// The lowered code casts the result to a function type, and Kotlin checks such a cast by arity: a
// ComposableLambda counts as a Function2, so the cast to a three-parameter type would fail. Every block
// handed here has a scope parameter (two-parameter blocks call composableLambdaInstance by name), so the
// ComposableLambda is handed out as a plain Function3 that calls it.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class b {
    private b() {}

    public static Object c(int key, boolean tracked, Object block) {
        return scoped(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    public static Object d(int key, boolean tracked, Object block, Composer composer, int changed) {
        return scoped(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed));
    }

    private static Object scoped(ComposableLambda lambda) {
        Function3<Object, Composer, Integer, Object> function = lambda;
        return (Function3<Object, Composer, Integer, Object>) function::invoke;
    }
}
