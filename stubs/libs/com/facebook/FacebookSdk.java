package com.facebook;

import android.app.AppGlobals;
import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point: the SDK sets itself up with the running
 * application, so its context is that application's. Nothing is sent anywhere. The code also
 * reaches it under its short name com.facebook.n, whose members u_2, m() and n() keep those names.
 */
public final class FacebookSdk {
    /** A setting the app switches on before starting the SDK. */
    public static boolean u_2;

    private static boolean initialized;

    public static Context getApplicationContext() {
        // Returns the application even before m() is called, while the SDK's getApplicationContext
        // throws until the SDK is initialized.
        return AppGlobals.getInitialApplication();
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** First start-up call: the SDK counts as set up from here on. */
    public static synchronized void m() {
        initialized = true;
    }

    /** Second start-up call; the set-up is already done. */
    public static void n() {
    }
}
