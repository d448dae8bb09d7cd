// Stand-in for AndroidX Core's ViewCompat (also called by its short name n0): getWindowInsetsController gives a view's insets controller, or null when it has no window.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public final class ViewCompat {
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerCompat(controller);
    }
}
