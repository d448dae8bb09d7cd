/*
 * Carries the fixed details of one plan purchase into the payment step. These are the bundle id,
 * the plan title, the currency code and symbol, the purchase type and the final amount. The six
 * values are set once by the constructor and only read afterwards.
 */
package com.valmerix.datamodels;

/**
 * What a payment for the chosen plan needs: the bundle, its title, the currency and the amount
 * to pay after any coupon.
 */
public class SubscriptionPaymentData {
    private final int bundleId;
    private final String title;
    private final String currencyType;
    private final String currencySymbol;
    private final int purchasedType;
    private final double amount;

    /**
     * The class has no setters, so a different amount or plan needs a new instance.
     */
    public SubscriptionPaymentData(int bundleId, String title, String currencyType, String currencySymbol,
                                   int purchasedType, double amount) {
        this.bundleId = bundleId;
        this.title = title;
        this.currencyType = currencyType;
        this.currencySymbol = currencySymbol;
        this.purchasedType = purchasedType;
        this.amount = amount;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getPurchasedType() {
        return purchasedType;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Unlike the fields above, this one is neither final nor a constructor argument. The getter
     * returns whatever value it holds, which is null for an object built by this constructor.
     */
    private DefaultPaymentGateway defaultPaymentGateway;

    public DefaultPaymentGateway getDefaultPaymentGateway() {
        return defaultPaymentGateway;
    }
}
