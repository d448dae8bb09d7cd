// Stand-in for AndroidX Core's WindowInsetsCompat: Type gives the insets types, with the platform's values.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public static final class Type {
        public static int ime() {
            return WindowInsets.Type.ime();
        }
    }
}
