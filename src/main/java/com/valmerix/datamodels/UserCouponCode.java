/*
 * Holds the user's own invite code, the single string this response carries, with no setter.
 */
package com.valmerix.datamodels;

/**
 * The signed-in user's own invite code as the server sends it.
 */
public class UserCouponCode {
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }
}
