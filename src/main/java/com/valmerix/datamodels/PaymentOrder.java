/*
 * Carries a payment the server has started: the transaction id, the gateway's order id, and the
 * link a payment app opens.
 */
package com.valmerix.datamodels;

/**
 * A payment the server started: its transaction, the gateway's order and the link a payment app
 * opens.
 */
public class PaymentOrder {
    /**
     * Returned as sent; the caller keeps it to match the payment's outcome to this order.
     */
    private String transactionId;
    private String orderId;
    private String url;

    public String getTransactionId() {
        return transactionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUrl() {
        return url;
    }
}
