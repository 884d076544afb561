// Adapter from the minifier's names to the real Compose API: `r` is ColumnKt, handing on to the library
// (Java, as columnMeasurePolicy is @PublishedApi internal and @Composable).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r {
    private r() {}

    public static MeasurePolicy a(
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
