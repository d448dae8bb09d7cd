/*
 * Reports each step of a retried payment: a created transaction, a PhonePe intent or a ready
 * Razorpay object with its ids, the success response, an error code and its text, or a state
 * change flagged by isPaySuccess. PaymentFailureDialogFragment takes one in its constructor.
 */
package com.valmerix.callback;

import android.content.Intent;

import com.razorpay.Razorpay;

/**
 * What the payment retried from the payment failure dialog reports back to its screen.
 */
public interface PaymentFailureCallback {
    void onPaymentStateChanged(String transactionId, String orderId, boolean isPaySuccess);

    void onPhonePeIntent(Intent intent, String transactionId);

    void onRazorpayCreated(Razorpay razorpay, String base64StringEnc, String base64StringSign, String transactionId,
                           String orderId);

    void onTransactionCreated(String transactionId);

    void onRazorpayCardReady(Razorpay razorpay, String requestData, String extraData, String base64StringEnc,
                             String base64StringSign, String transactionId, String orderId);

    void onPaymentSuccess(String response);

    void onPaymentError(int code, String error);
}
