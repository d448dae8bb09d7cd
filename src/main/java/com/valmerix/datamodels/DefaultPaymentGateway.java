/*
 * Carries the gateway number assigned to each payment option: one for Paytm and one for card.
 */
package com.valmerix.datamodels;

/**
 * The gateway each payment option goes through (8 is the in-app payment).
 */
public class DefaultPaymentGateway {
    private int paytm;
    private int card;

    public int getPaytm() {
        return paytm;
    }

    public int getCard() {
        return card;
    }
}
