/*
 * Turns a payment app's activity result into one call on the listener the screen supplied. The
 * screen forwards its result to handleActivityResult, which parses the response string and reports
 * exactly one success or one error.
 */
package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;

import com.razorpay.PaymentResultListener;
import com.valmerix.viewmodels.SubscriptionViewModel;

/**
 * The membership payment from a screen: hands the result of a UPI payment app to the screen's
 * payment listener.
 */
public class PayUtilUseCases implements PaymentApiUtility {
    public final Activity activity;
    public final SubscriptionViewModel viewModel;
    public final PaymentResultListener listener;

    public PayUtilUseCases(Activity activity, SubscriptionViewModel viewModel, PaymentResultListener listener) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * A UPI app answers with a "response" extra such as "txnId=..&Status=SUCCESS&..": a success
     * passes the app's transaction id on as the payment id, anything else is a failure.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        String response = data == null ? null : data.getStringExtra("response");
        String status = null;
        // Starts empty, so a success without a txnId pair still passes a non-null id.
        String txnId = "";
        if (response != null) {
            // Keys match regardless of case, a later pair overrides an earlier one, and pairs
            // without '=' are skipped; a value is everything after the first '='.
            for (String pair : response.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                if (key.equalsIgnoreCase("Status")) {
                    status = pair.substring(eq + 1);
                } else if (key.equalsIgnoreCase("txnId")) {
                    txnId = pair.substring(eq + 1);
                }
            }
        }
        if (resultCode == Activity.RESULT_OK && "SUCCESS".equalsIgnoreCase(status)) {
            listener.onPaymentSuccess(txnId);
        } else {
            // Cancellation is reported whenever the app returned RESULT_CANCELED, even with a
            // response; every other non-success is a failure.
            listener.onPaymentError(resultCode,
                    resultCode == Activity.RESULT_CANCELED ? "Transaction Cancelled" : "Transaction Failed");
        }
    }
}
