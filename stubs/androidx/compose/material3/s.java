// Adapter from the minifier's names to the real Compose API: `s` is IconKt, handing on to the library.
// Icon(ImageVector, ...) is @Composable and its JVM name is mangled, which Java source cannot write, so
// it is reached through a method handle with the same JVM signature; composer, $changed and $default
// are handed on unchanged.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class s {
    private s() {}

    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(
                    void.class, ImageVector.class, String.class, Modifier.class, long.class, Composer.class,
                    int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 Icon(ImageVector, ...) not found", e);
        }
    }

    public static void b(
            ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) throws Throwable {
        ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
