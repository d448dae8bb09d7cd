/*
 * Click handler for the card form of SubscriptionPaymentActivity_Depricated. It reads the name,
 * number, expiry and CVV from the activity's binding and splits the expiry at the slash. When all
 * four fields are filled, it builds a JSON options object holding the currency, the amount in
 * subunits, the contact, the email, the card fields and the activity's order id. It then hands
 * that object to the activity's razorpay validateFields, along with a CardValidationListener that
 * receives the same options.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public final class CardPaymentClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String amountText;
    public final String contact;
    public final String email;

    @Override
    public final void onClick(View view) {
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        double amount = activity.amount;
        String cardName = activity.binding.cardLayout.cardNameInput.getText().toString();
        // Spaces are removed so a grouped entry like "4111 1111 1111 1111" is sent as 16 plain
        // digits.
        String cardNumber = this.activity.binding.cardLayout.cardNumberInput.getText().toString().replace(" ", "");
        String cardExpiry = this.activity.binding.cardLayout.cardExpiryInput.getText().toString();
        String edtCardExpMonth = "";
        String edtCardExpYear = "";
        // Expiry is entered as month/year; without the slash both stay empty, and the card check
        // reports the expiry.
        int indexOf = cardExpiry.indexOf('/');
        if (!TextUtils.isEmpty(cardExpiry) && indexOf >= 0) {
            // For "12/27" the month is "12" and the year is "27"; text after the slash is taken as
            // typed.
            edtCardExpMonth = cardExpiry.substring(0, indexOf);
            edtCardExpYear = cardExpiry.substring(indexOf + 1);
        }
        String cardCvv = this.activity.binding.cardLayout.cardCvvInput.getText().toString();
        // If any of CVV, expiry, name or number is empty, the click does nothing: no validation
        // and no feedback.
        if (!TextUtils.isEmpty(cardCvv) && !TextUtils.isEmpty(cardExpiry) && !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(cardNumber)) {
            // A non-empty amountText overrides activity.amount and must parse as a double; for
            // example "499.5" gives 49950.0, which is then rounded to the int 49950.
            double amountInSubunits = (!TextUtils.isEmpty(this.amountText) ? Double.parseDouble(this.amountText) : amount) * 100.0d;
            JSONObject options = null;
            try {
                options = new JSONObject();
                options.put("currency", this.activity.currency.toUpperCase());
                options.put("amount", (int) Math.round(amountInSubunits));
                options.put("contact", this.contact);
                options.put("email", this.email);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (options != null) {
                try {
                    options.put("method", "card");
                    options.put("card[name]", cardName);
                    options.put("card[number]", cardNumber);
                    options.put("card[expiry_month]", edtCardExpMonth);
                    options.put("card[expiry_year]", edtCardExpYear);
                    options.put("card[cvv]", cardCvv);
                    options.put("order_id", this.activity.orderId);
                    options.toString();
                    // Validation results go to CardValidationListener, which is given the activity
                    // and this same options object.
                    this.activity.razorpay.validateFields(options, new CardValidationListener(this.activity, options));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public CardPaymentClickListener(SubscriptionPaymentActivity_Depricated activity, String amountText, String contact, String email) {
        this.activity = activity;
        this.amountText = amountText;
        this.contact = contact;
        this.email = email;
    }
}
