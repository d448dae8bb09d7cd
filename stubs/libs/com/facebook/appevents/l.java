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
}
