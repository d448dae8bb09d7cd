// Stand-in for AndroidX Core's ViewCompat (also called by its short name n0): j gives a view's insets controller, or null when it has no window.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class ViewCompat {
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    public static Controller j(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new Controller(controller);
    }

    /** WindowInsetsControllerCompat; a is its implementation, whose e shows the keyboard. */
    public static final class Controller {
        public final Impl a;

        Controller(WindowInsetsController controller) {
            this.a = new Impl(controller);
        }
    }

    public static final class Impl {
        private final WindowInsetsController controller;

        Impl(WindowInsetsController controller) {
            this.controller = controller;
        }

        public void e() {
            controller.show(WindowInsets.Type.ime());
        }
    }
}
