/*
 * Lets the user pick how to sign in. The phone and new-account buttons each log an analytics event
 * and open their own screen. The Google button starts the Google sign-in flow under request code
 * 810. onActivityResult reacts only to that code and shows a dialog when sign-in did not succeed.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * The sign-in choice: a phone number with an OTP, or a new account.
 */
public class LoginActivity extends BaseActivity {
    public FirebaseAnalytics analytics;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fetched before the listeners are set, since the two logging listeners read this field
        // when tapped.
        analytics = FirebaseAnalytics.getInstance(this);
        findViewById(R.id.btnPhoneLogin).setOnClickListener(v -> {
            analytics.logEvent("LoginScr_phone_click", null);
            startActivity(new Intent(this, PhoneInputActivity.class));
        });
        findViewById(R.id.btnCreateAccount).setOnClickListener(v -> {
            analytics.logEvent("LoginScr_signup_click", null);
            startActivity(new Intent(this, NewSignUpActivity.class));
        });
        // The Google tap logs no event. The code 810 here must match the check in
        // onActivityResult, or the result is ignored.
        findViewById(R.id.btnGoogleLogin).setOnClickListener(v -> startActivityForResult(
                GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(), 810));
    }

    /**
     * A Google sign-in that did not succeed offers another email instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 810) {
            return;
        }
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A null result and a successful one both show nothing; only a result that came back and
        // failed builds the dialog.
        if (result != null && !result.isSuccess()) {
            View view = getLayoutInflater().inflate(R.layout.dialog_login_fail, null);
            view.findViewById(R.id.tvTryEmail).setOnClickListener(new ViewClickHandler(this, 1));
            view.findViewById(R.id.tvLoginOtp).setOnClickListener(new SwitchClickListener(this, 2));
            dialog = new AlertDialog.Builder(this).setView(view).create();
            dialog.show();
        }
    }
}
