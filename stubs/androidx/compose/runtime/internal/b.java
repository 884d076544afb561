// Adapter from the minifier's names to the real Compose API: `b` is ComposableLambdaKt, handing on to
// the library (Java, as rememberComposableLambda is @Composable).
//
// The lowered code casts the result to a function type, and Kotlin checks such a cast by arity: a
// ComposableLambda counts as a Function2, so the cast to a three-parameter type would fail. For a block
// with a scope parameter the ComposableLambda is therefore handed out as a plain Function3 that calls it.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class b {
    private b() {}

    public static Object c(int key, boolean tracked, Object block) {
        return byArity(ComposableLambdaKt.composableLambdaInstance(key, tracked, block), block);
    }

    public static Object d(int key, boolean tracked, Object block, Composer composer, int changed) {
        return byArity(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed), block);
    }

    private static Object byArity(ComposableLambda lambda, Object block) {
        if (!(block instanceof Function3)) return lambda;
        Function3<Object, Composer, Integer, Object> scoped = lambda;
        return (Function3<Object, Composer, Integer, Object>) scoped::invoke;
    }
}
