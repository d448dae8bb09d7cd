package com.razorpay;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's custom checkout: billing is not rebuilt. There is no Razorpay service
 * to take a payment, so a submitted payment is reported to its listener as failed, on the main
 * looper; it never reports a payment as made.
 */
public class Razorpay {
    /** The code a submitted payment fails with: no payment service could be reached. */
    public static final int PAYMENT_UNAVAILABLE = 0;

    public void submit(JSONObject data, PaymentResultListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onPaymentError(PAYMENT_UNAVAILABLE, "Payment service not available"));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
