/*
 * Runs the phone-number screen. The Next button starts LoginOtpActivity with the field's trimmed
 * text under the "NUMBER" extra. The field's editor action and the other-login link get their own
 * listeners.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.databinding.ActivityPhoneInputBinding;

/**
 * Takes the full phone number, "+" and country code first, and hands it to the OTP screen.
 */
public class PhoneInputActivity extends BaseActivity {
    public ActivityPhoneInputBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etPhone.setOnEditorActionListener(new PhoneInputEditorListener(this));
        // The field is read when the button is tapped, not when the listener is set, so the number
        // sent is whatever the field holds at that moment.
        binding.btnNext.setOnClickListener(v -> startActivity(new Intent(this, LoginOtpActivity.class)
                .putExtra("NUMBER", androidx.browser.customtabs.FormHelpers.trimmedText(binding.etPhone))));
        findViewById(com.valmerix.R.id.tvOtherLogin).setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 11));
    }
}
