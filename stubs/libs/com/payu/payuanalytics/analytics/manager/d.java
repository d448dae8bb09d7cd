package com.payu.payuanalytics.analytics.manager;

import android.content.Context;

/**
 * Stand-in for PayU Analytics' context holder (short name d): a gives the application context it
 * was given.
 */
public final class d {
    public static Context context;

    public static Context a() {
        return context;
    }
}
