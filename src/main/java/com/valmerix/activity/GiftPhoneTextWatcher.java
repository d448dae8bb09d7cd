package com.valmerix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.util.PaymentUtil;

/**
 * Checks the gift phone number on the card payment form as it is typed: an empty field is fine
 * (no gift), anything else must be 10 digits. GiftPayClickListener does not pay while the error
 * shows.
 */
public final class GiftPhoneTextWatcher implements TextWatcher {
    public final HomeActivity activity;
    public final PaymentUtil paymentUtil;
    public final EditText editText;

    public GiftPhoneTextWatcher(HomeActivity activity, PaymentUtil paymentUtil, EditText editText) {
        this.activity = activity;
        this.paymentUtil = paymentUtil;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String phone = s.toString().trim();
        if (phone.isEmpty() || (phone.length() == 10 && TextUtils.isDigitsOnly(phone))) {
            this.editText.setError(null);
        } else {
            this.editText.setError("Enter a 10 digit phone number");
        }
    }
}
