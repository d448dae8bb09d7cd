/*
 * Keeps the count and message of the last failed payment in the default SharedPreferences, logs
 * each failure to Firebase Analytics, and clears that state after a successful payment. Every
 * write uses apply, so the new values are visible in memory at once and reach disk in the
 * background.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The state of the user's last failed payment, kept in the default preferences.
 */
public class PaymentUtil {
    private final Context context;
    private final SharedPreferences preferences;

    public PaymentUtil(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * How many payments failed in a row, and what the user was paying for.
     */
    public void setPaymentData(int failureCount, String pendingMessage) {
        preferences.edit()
                .putInt("payment_failure_count", failureCount)
                .putString("payment_pending_message", pendingMessage)
                .apply();
    }

    public void logFailure(String message, String transactionId) {
        Bundle params = new Bundle();
        params.putString("message", message);
        params.putString("transaction_id", transactionId);
        // getInstance returns the app-wide analytics instance, so fetching it on each failure does
        // not create new instances.
        FirebaseAnalytics.getInstance(context).logEvent("payment_failed", params);
    }

    /**
     * A payment went through: no failed payment is left to offer again.
     */
    public void resetPaymentState() {
        // failed_status is written as false while the two payment keys are removed, so later reads
        // of those keys fall back to their defaults.
        preferences.edit()
                .putBoolean("failed_status", false)
                .remove("payment_failure_count")
                .remove("payment_pending_message")
                .apply();
    }
}
