package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.databinding.CardRazorPayBinding;
import com.valmerix.databinding.HomeContentBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pay on the card payment form of the payment failure flow. The checkout data the flow prepared
 * (requestData) goes to Razorpay with the gift details, when a gift name is given, in its notes;
 * Razorpay answers HomeActivity's onPaymentSuccess / onPaymentError.
 */
public final class GiftPayClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String requestData;
    public final String base64StringSign;
    public final String base64StringEnc;

    public GiftPayClickListener(HomeActivity activity, String requestData, String base64StringSign,
                                String base64StringEnc) {
        this.activity = activity;
        this.requestData = requestData;
        this.base64StringSign = base64StringSign;
        this.base64StringEnc = base64StringEnc;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        HomeContentBinding content = activity.binding.homeContent;
        CardRazorPayBinding card = content.cardRazorPay;
        // GiftPhoneTextWatcher marks a phone number that is neither empty nor 10 digits.
        if (card.edtGiftingPhone.getError() != null) {
            card.edtGiftingPhone.requestFocus();
            return;
        }
        try {
            JSONObject payload = new JSONObject(this.requestData);
            String giftName = card.edtGiftingName.getText().toString().trim();
            if (!TextUtils.isEmpty(giftName)) {
                JSONObject notes = payload.optJSONObject("notes");
                if (notes == null) notes = new JSONObject();
                notes.put("gift_name", giftName);
                notes.put("gift_email", card.edtGiftingEmail.getText().toString().trim());
                notes.put("gift_phone", card.edtGiftingPhone.getText().toString().trim());
                notes.put("gift_date", card.edtGiftingDate.getText().toString().trim());
                payload.put("notes", notes);
            }
            // onPaymentError reads the transaction id back from here to report the failure.
            activity.preferences.edit().putString("payment_transactionId", activity.transactionId).apply();
            content.paymentProgress.setVisibility(View.VISIBLE);
            activity.razorpay.submit(payload, activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
