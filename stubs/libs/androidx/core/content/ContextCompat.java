package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX Core's ContextCompat (an AAR).
 */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
