// Adapter from the minifier's names to the real Compose API: `f0` is RowKt, handing on to the library
// (Java, as rowMeasurePolicy is @PublishedApi internal and @Composable).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class f0 {
    private f0() {}

    public static MeasurePolicy a(
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
