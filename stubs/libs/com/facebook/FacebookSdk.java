package com.facebook;

import android.app.AppGlobals;
import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point: the SDK sets itself up with the running
 * application, so its context is that application's.
 */
public final class FacebookSdk {
    public static Context getApplicationContext() {
        return AppGlobals.getInitialApplication();
    }
}
