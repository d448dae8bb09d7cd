package com.razorpay;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's custom checkout: billing is not rebuilt. There is no Razorpay service
 * to take a payment, so a submitted payment is reported to its listener as failed, on the main
 * looper; it never reports a payment as made.
 */
public class Razorpay {
    /** The code a submitted payment fails with: no payment service could be reached. */
    public static final int PAYMENT_UNAVAILABLE = 0;

    /**
     * The data is never read: Razorpay starts the payment flow from it, while here every
     * submission only ever ends in onPaymentError.
     */
    public void submit(JSONObject data, PaymentResultListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onPaymentError(PAYMENT_UNAVAILABLE, "Payment service not available"));
    }

    /**
     * Checks a card payment's fields before it is submitted, on the main looper: a name, a card
     * number of 12 to 19 digits passing the Luhn check, an expiry month 01-12 of this year or
     * later ("27" or "2027") that has not passed, and a CVV of 3 or 4 digits.
     */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        String[] error = cardError(payload);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onValidationSuccess();
            } else {
                java.util.Map<String, String> map = new java.util.HashMap<>();
                map.put("field", error[0]);
                map.put("description", error[1]);
                listener.onValidationError(map);
            }
        });
    }

    private static String[] cardError(JSONObject payload) {
        if (payload.optString("card[name]").trim().isEmpty()) {
            return new String[]{"card[name]", "Enter the name on the card"};
        }
        String number = payload.optString("card[number]");
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            return new String[]{"card[number]", "Invalid card number"};
        }
        String month = payload.optString("card[expiry_month]").trim();
        String year = payload.optString("card[expiry_year]").trim();
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}")
                || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            return new String[]{"card[expiry]", "Invalid expiry date"};
        }
        int fullYear = year.length() == 2 ? 2000 + Integer.parseInt(year) : Integer.parseInt(year);
        java.util.Calendar now = java.util.Calendar.getInstance();
        int thisYear = now.get(java.util.Calendar.YEAR);
        int thisMonth = now.get(java.util.Calendar.MONTH) + 1;
        if (fullYear < thisYear || (fullYear == thisYear && Integer.parseInt(month) < thisMonth)) {
            return new String[]{"card[expiry]", "The card has expired"};
        }
        if (!payload.optString("card[cvv]").matches("\\d{3,4}")) {
            return new String[]{"card[cvv]", "Invalid CVV"};
        }
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
