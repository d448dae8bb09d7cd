/*
 * Holds the code and symbol of the currency the user's prices use. Both are read-only and stay
 * null when the response leaves them out.
 */
package com.valmerix.datamodels;

/**
 * The currency the user's prices are shown in: its code (e.g. INR) and symbol (e.g. ₹).
 */
public class UserCurrency {
    private String currencyType;
    private String currencySymbol;

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
