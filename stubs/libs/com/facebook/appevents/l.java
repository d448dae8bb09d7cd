package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK's app events logger, under the short name the code uses:
 * analytics are not rebuilt, so events are accepted and dropped.
 */
public class l {
    public l(Context context) {
    }

    /** Logs a named event with its parameters. */
    public void b(String eventName, Bundle parameters) {
    }

    /** Logs a purchase of the amount in the currency, with its parameters. */
    public void c(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }

    /** The anonymous id of this app install (AnonymousAppDeviceGUID), made once and kept. */
    public static final class a_2 {
        public static synchronized String a(Context context) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
            String id = prefs.getString("anonymousAppDeviceGUID", null);
            if (id == null) {
                id = "XZ" + java.util.UUID.randomUUID();
                prefs.edit().putString("anonymousAppDeviceGUID", id).apply();
            }
            return id;
        }
    }
}
