package com.razorpay;

/**
 * Stand-in for Razorpay's PaymentResultListener: told how a checkout ended.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
