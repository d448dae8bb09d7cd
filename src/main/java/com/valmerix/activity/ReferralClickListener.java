/*
 * Builds a fresh dialog with its own text field on every tap, so no earlier input carries over
 * between openings.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/**
 * The drawer's referral entry asks for a referral code and applies it through applyCouponCode,
 * which shows the server's answer. A blank code is not sent.
 */
public final class ReferralClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ReferralClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        EditText etCode = new EditText(activity);
        etCode.setHint("Referral code");
        // The flag asks the keyboard for capitals; lower-case input can still be typed and is sent
        // as typed.
        etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        new AlertDialog.Builder(activity)
                .setTitle("Have a referral code?")
                .setView(etCode)
                .setPositiveButton("Apply", (dialog, which) -> {
                    // Surrounding spaces are dropped first, so a code made only of spaces counts
                    // as blank.
                    String code = etCode.getText().toString().trim();
                    if (!code.isEmpty()) {
                        activity.applyCouponCode(code, true);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
