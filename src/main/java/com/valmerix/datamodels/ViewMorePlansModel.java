/*
 * Carries the server's plan options for one bundle. It holds the list of plans (ViewMorePlanItem),
 * the bundle's id, title and package details, and the currency code and symbol for showing prices.
 * It also holds the FAQ strings and two countdowns, one for the bundle's offer and one for the
 * user's current plan. Each plan item carries its own bundleId and purchasedType alongside its
 * prices and duration in months.
 */
package com.valmerix.datamodels;

import java.util.List;

/**
 * The server's plans for a bundle: the plans, the bundle, the user's currency, the bundle's
 * questions, and the time left (ms) on the bundle's offer and on the user's own plan.
 */
public class ViewMorePlansModel {
    /**
     * Plans and referralMode are public fields, so callers can read or replace them directly as
     * well as through the getter.
     */
    public List<ViewMorePlanItem> plans;
    private int bundleId;
    private String title;
    private String currencyType;
    private String currencySymbol;
    /**
     * OfferEndsIn and planExpiresIn are durations still remaining, not timestamps. For example,
     * 86400000 means one day left.
     */
    private long offerEndsIn;
    private long planExpiresIn;
    private List<String> faqs;
    private PackageModel packageDetails;
    public int referralMode;

    public List<ViewMorePlanItem> getPlans() {
        return plans;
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

    public long getOfferEndsIn() {
        return offerEndsIn;
    }

    public long getPlanExpiresIn() {
        return planExpiresIn;
    }

    public List<String> getFaqs() {
        return faqs;
    }

    public PackageModel getPackageDetails() {
        return packageDetails;
    }

    /**
     * One plan: its price, the price before the offer, and the months it runs.
     */
    public static class ViewMorePlanItem {
        private int planId;
        private int bundleId;
        private String title;
        private int durationMonths;
        private double price;
        /**
         * The pre-offer price sits beside the offer price. For example, a price of 499 with an
         * actualPrice of 999 means the offer saves 500.
         */
        private double actualPrice;
        private int purchasedType;

        public int getPlanId() {
            return planId;
        }

        public int getBundleId() {
            return bundleId;
        }

        public String getTitle() {
            return title;
        }

        public int getDurationMonths() {
            return durationMonths;
        }

        public double getPrice() {
            return price;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public int getPurchasedType() {
            return purchasedType;
        }
    }
}
