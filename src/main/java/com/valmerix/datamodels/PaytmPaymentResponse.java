/*
 * Carries a Paytm payment the server has started: the transaction, the order and the link Paytm
 * opens.
 */
package com.valmerix.datamodels;

/**
 * A Paytm payment the server started: its transaction, the order and the link Paytm opens.
 */
public class PaytmPaymentResponse {
    private String transactionId;
    /**
     * Has no getter; only the transaction id and the link are read.
     */
    private String orderId;
    /**
     * The link handed to Paytm; getUrl returns it unchanged.
     */
    private String url;

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }
}
