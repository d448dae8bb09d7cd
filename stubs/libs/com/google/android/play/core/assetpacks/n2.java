package com.google.android.play.core.assetpacks;

import android.util.Log;

/**
 * Stand-in for Play Core's asset pack logger holder (short name n2; its logger e): f logs a
 * warning.
 */
public final class n2 {
    public static final Logger e = new Logger();

    public static final class Logger {
        public void f(String message) {
            Log.w("AssetPackManager", message);
        }
    }
}
