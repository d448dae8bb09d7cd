/*
 * Carries the server's reply to applying a coupon: a status, its message, the coupon code and the
 * discount it gives.
 */
package com.valmerix.datamodels;

/**
 * The server's answer to a coupon: a status (200 when applied), its message, the code and the
 * discount it gives.
 */
public class CouponResponse {
    private int status;
    private String message;
    private String couponCode;
    /**
     * The discount the server worked out; the app takes it as sent rather than computing it from a
     * Coupon amount.
     */
    private double discount;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getDiscount() {
        return discount;
    }
}
