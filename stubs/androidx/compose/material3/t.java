// Adapter from the minifier's names to the real Compose API: `t` is MaterialTheme, handing on to the
// library (Java, as its getters are @Composable and `$stable` is only visible to Java).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class t {
    private t() {}

    public static final int b = MaterialTheme.$stable;

    public static final class a {
        private a() {}

        public static ColorScheme a(Composer composer, int changed) {
            return MaterialTheme.INSTANCE.getColorScheme(composer, changed);
        }

        public static Typography d(Composer composer, int changed) {
            return MaterialTheme.INSTANCE.getTypography(composer, changed);
        }
    }
}
