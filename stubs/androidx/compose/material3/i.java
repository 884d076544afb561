// Adapter from the minifier's names to the real Compose API: `i` is CardDefaults, handing on to the
// library. cardColors(containerColor, ...) is @Composable and its JVM name is mangled, which Java source
// cannot write, so it is reached through a method handle with the same JVM signature; composer, $changed
// and $default are handed on unchanged. `$stable` is only visible to Java.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class i {
    private i() {}

    public static final int b = CardDefaults.$stable;

    public static final class a {
        private a() {}

        private static final MethodHandle CARD_COLORS;

        static {
            try {
                CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                        MethodType.methodType(CardColors.class, long.class, long.class, long.class, long.class,
                                Composer.class, int.class, int.class));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError("material3 CardDefaults.cardColors(containerColor, ...) not found", e);
            }
        }

        public static CardColors b(
                long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                Composer composer, int changed, int defaults) throws Throwable {
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, contentColor,
                    disabledContainerColor, disabledContentColor, composer, changed, defaults);
        }
    }
}
