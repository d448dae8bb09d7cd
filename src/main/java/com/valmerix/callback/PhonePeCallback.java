/*
 * openPhonePe gives the implementer the link to open; onTransactionId and onCancel report how the
 * payment ended.
 */
package com.valmerix.callback;

/**
 * The steps of a PhonePe payment: the PhonePe app is opened on the payment's link, and once it
 * comes back the transaction id is handed on, or the payment was cancelled.
 */
public interface PhonePeCallback {
    void onTransactionId(String transactionId);

    void openPhonePe(String url);

    void onCancel();
}
