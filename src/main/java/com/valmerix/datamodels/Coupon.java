/*
 * Carries one coupon the server offers: its code, the amount it takes off, and a description of
 * what it applies to.
 */
package com.valmerix.datamodels;

/**
 * A coupon the server offers: its code, the amount it takes off and what it is for.
 */
public class Coupon {
    private String couponCode;
    /**
     * A double, so fractional amounts keep their exact value when shown.
     */
    private double amount;
    private String description;

    public String getCouponCode() {
        return couponCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }
}
