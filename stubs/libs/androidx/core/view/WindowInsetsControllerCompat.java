// Stand-in for AndroidX Core's WindowInsetsControllerCompat: show shows the window insets of the given types, such as the keyboard.
package androidx.core.view;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final WindowInsetsController controller;

    WindowInsetsControllerCompat(WindowInsetsController controller) {
        this.controller = controller;
    }

    public void show(int types) {
        controller.show(types);
    }
}
