package com.valmerix.activity;

import android.view.View;

import com.razorpay.ValidationListener;
import com.valmerix.R;

import org.json.JSONObject;

import java.util.Map;

/**
 * Razorpay's check of the card form: fields fit to pay are submitted to Razorpay with the same
 * options that were checked; otherwise what is wrong is shown under the form and nothing is paid.
 */
public final class CardValidationListener implements ValidationListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final JSONObject options;

    public CardValidationListener(SubscriptionPaymentActivity_Depricated activity, JSONObject options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onValidationSuccess() {
        activity.binding.cardLayout.tvCardError.setVisibility(View.GONE);
        activity.razorpay.submit(options, activity);
    }

    @Override
    public void onValidationError(Map<String, String> error) {
        activity.binding.cardLayout.tvCardError.setText(activity.getString(R.string.card_invalid, error.get("description")));
        activity.binding.cardLayout.tvCardError.setVisibility(View.VISIBLE);
        activity.firebaseAnalytics.logEvent("Sub_card_validation_error", null);
    }
}
