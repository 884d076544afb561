/*
 * setupWindow only null-checks the window by default; subclasses implement applyStyle with two
 * styles, window, view and two flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyler {
    public void setupWindow(Window window) {
        window.getClass();
    }

    public abstract void applyStyle(androidx.activity.e primaryStyle, androidx.activity.e secondaryStyle, Window window, View view, boolean primaryFlag, boolean secondaryFlag);
}
