package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * The sign-in choice: a phone number with an OTP, or a new account.
 */
public class LoginActivity extends BaseActivity {
    public FirebaseAnalytics analytics;
    public FirebaseAnalytics under_10_logins;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        analytics = FirebaseAnalytics.getInstance(this);
        under_10_logins = analytics;
        findViewById(R.id.btnPhoneLogin).setOnClickListener(v -> {
            analytics.logEvent("LoginScr_phone_click", null);
            startActivity(new Intent(this, PhoneInputActivity.class));
        });
        findViewById(R.id.btnCreateAccount).setOnClickListener(v -> {
            analytics.logEvent("LoginScr_signup_click", null);
            startActivity(new Intent(this, NewSignUpActivity.class));
        });
    }
}
