/*
 * Of AndroidX Core's ColorUtils, only alpha setting and colour compositing exist here; the
 * library's luminance, contrast and HSL conversions do not.
 */
package androidx.core.graphics;

import android.graphics.Color;

/**
 * Stand-in for AndroidX Core's ColorUtils: TEMP_ARRAY is a per-thread buffer, setAlphaComponent
 * sets a colour's alpha, compositeColors lays a colour over another.
 */
public final class ColorUtils {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    public static int compositeColors(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        int a = 0xFF - (0xFF - ba) * (0xFF - fa) / 0xFF;
        if (a == 0) {
            return 0;
        }
        int r = (Color.red(foreground) * fa * 0xFF + Color.red(background) * ba * (0xFF - fa)) / (a * 0xFF);
        int g = (Color.green(foreground) * fa * 0xFF + Color.green(background) * ba * (0xFF - fa)) / (a * 0xFF);
        int b = (Color.blue(foreground) * fa * 0xFF + Color.blue(background) * ba * (0xFF - fa)) / (a * 0xFF);
        return Color.argb(a, r, g, b);
    }
}
