package androidx.core.view;

import android.view.Gravity;

/**
 * Stand-in for AndroidX Core's GravityCompat (an AAR).
 */
public final class GravityCompat {
    public static final int START = Gravity.START;
}
