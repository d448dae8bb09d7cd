package com.facebook.internal;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's AttributionIdentifiers (short name b): f is the cached one;
 * a_2.a gives the device's, which is never known here (no advertising id), so null.
 */
public final class b {
    public static b f;

    public static final class a_2 {
        public static b a(Context context) {
            return f;
        }
    }
}
