// Adapter from the minifier's names to the real Compose API: `l0` is SpacerKt, handing on to the library
// (Java, as Spacer is @Composable).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class l0 {
    private l0() {}

    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
