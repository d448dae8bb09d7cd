/*
 * Login screen that takes a phone number through a country picker and asks the REST API to send a
 * login OTP. It also offers Google sign-in from the exit popup shown on back press. onCreate wires
 * the picker, input limits, button styling and click handling, and prefills the number from the
 * NUMBER intent extra when it starts with the detected country's dialling prefix. The popup's
 * Google button launches the sign-in intent with request code 810, and onActivityResult matches
 * that code, reads the account and posts it to the social login endpoint. isRequestInProgress
 * blocks duplicate OTP sends and is cleared again in onResume.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.databinding.ActivityLoginOtpBinding;
import com.valmerix.databinding.ExitPopupBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ConnectionChecker;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The bindings and service handles are assigned in onCreate and then used by the listeners, the
 * back-press popup and the result callback, so those paths rely on onCreate having run first.
 */
public class LoginOtpActivity extends BaseActivity {
    public String clickedLink = "";
    public String inputText = "";
    /**
     * Set true when an OTP request is sent, and cleared on the invalid-number path and in
     * onResume, so coming back to this screen allows another send.
     */
    public boolean isRequestInProgress = false;
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public ActivityLoginOtpBinding viewBinding;
    public TelephonyManager telephonyManager;
    /**
     * Assigned only in onBackPressed, so it stays null until the popup has been opened once, which
     * is why setPopupMessage checks it.
     */
    public ExitPopupBinding exitPopupBinding;
    public FirebaseAnalytics analytics;
    public GoogleSignInClient googleSignInClient;



    public Vibrator vibrator;
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags come before super.onCreate and setContentView,
        // because requestWindowFeature must be called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        viewBinding = ActivityLoginOtpBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        userCacheManager = new UserCacheManager(this);


        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        analytics = FirebaseAnalytics.getInstance(this);
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = preferences.getString("clicked_link", "");

        // Links the picker to the number field, so validity is judged on the full number built
        // from the selected code plus the typed digits.
        viewBinding.ccp.setEditText_registeredCarrierNumber(viewBinding.etPhoneNumber);
        viewBinding.ccp.setOnCountryChangeListener(() -> {
            // Codes starting with "91" limit the field to 10 characters and all others to 20. The
            // limit is set only from this listener, so it changes only when the country changes.
            if (!viewBinding.ccp.getSelectedCountryCode().startsWith("91")) {
                viewBinding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            } else {
                viewBinding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
        });
        // This only restyles the button and never disables it, which is why the click handler
        // checks validity again itself.
        viewBinding.ccp.setPhoneNumberValidityChangeListener(t -> {
            if (t) {
                viewBinding.btnSend.setTextColor(getResources().getColor(R.color.white_black));
                viewBinding.btnSend.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
            } else {
                viewBinding.btnSend.setTextColor(getResources().getColor(R.color.white_white));
                viewBinding.btnSend.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4);
            }
        });

        ImageView ivLogo = findViewById(R.id.ivLogo);

        String theme = CommonUtil.Companion.getThemeMode(this);
        // Masking uiMode down to the night bits lets the system dark setting be compared directly
        // with UI_MODE_NIGHT_YES.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Either the app's own theme setting or the system night mode gives the logo a white
        // background.
        if (theme.equalsIgnoreCase("dark_mode_yes")
                || nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            ivLogo.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        CommonUtil.Companion.runStartupCheck(this, new StartupCallback(this));

        viewBinding.etPhoneNumber.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(viewBinding.etPhoneNumber, InputMethodManager.SHOW_IMPLICIT);
        }

        // The Done key reuses the send button's click path, including its validation and duplicate
        // guard. Other actions return false so the default handling continues.
        viewBinding.etPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.btnSend.performClick();
                return true;
            }
            return false;
        });
        viewBinding.tvBack.setOnClickListener(v -> {
            analytics.logEvent("LoginOTPScr_exit", null);
            finish();
        });
        viewBinding.btnSend.setOnClickListener(view -> {
            analytics.logEvent("LoginOTPScr_submit_click", null);
            // With the picker visible and an invalid number, an error dialog is shown. If the
            // picker is hidden and the number is invalid, neither branch runs and the tap does
            // nothing.
            if (viewBinding.ccp.getVisibility() == View.VISIBLE && !viewBinding.ccp.isValidFullNumber()) {
                isRequestInProgress = false;
                new CommonDialog(this).show(
                        null, getString(R.string.error_invalid_phone_number),
                        getString(R.string.okay), false, new DialogActionListener(0));
            } else if (viewBinding.ccp.isValidFullNumber()) {
                // Ignore repeated taps while an OTP request is pending
                if (isRequestInProgress) {
                    return;
                }
                isRequestInProgress = true;

                String countryCode = viewBinding.ccp.getSelectedCountryCode();
                String phoneNumber = androidx.browser.customtabs.FormHelpers.trimmedText(viewBinding.etPhoneNumber);

                String hashKey = CommonUtil.Companion.getHashKey(LoginOtpActivity.this);

                CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.paramsOf(
                        "YOUR_API_KEY", "apiKey", "", "token");
                builder.add(phoneNumber, "phoneNumber");
                builder.add(countryCode, "countryCode");
                builder.add(hashKey, "hashKey");
                CommonParams commonParams = new CommonParams(builder);
                commonParams.getMap().toString();
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread, so the subscriber can touch views. The subscriber receives the exact
                // number and code that were sent.
                RestClient.getApiService().generateOTPForLogin(commonParams.getMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OtpRequestSubscriber(this, phoneNumber, countryCode));

            }
        });


        // The number is prefilled only when the telephony service exists. For example, if the
        // picker resolves to code 44 the prefix is "+44", and a NUMBER of "+447700900123" starts
        // with it, so substring(3) leaves "7700900123".
        if (telephonyManager != null) {

            String countryCode = telephonyManager.getNetworkCountryIso();
            viewBinding.ccp.setCountryForNameCode(countryCode);
            // The prefix is rebuilt from the picker rather than from the ISO string, so it is the
            // dialling code of whichever country the picker ended up selecting.
            countryCode = "+" + viewBinding.ccp.getSelectedCountryCode();
            if (getIntent().getStringExtra("NUMBER") != null && getIntent().getStringExtra("NUMBER").startsWith(countryCode)) {
                String number = getIntent().getStringExtra("NUMBER").substring(countryCode.length());
                viewBinding.etPhoneNumber.setText(number);
            }
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here drops any pending state from an earlier send each time the screen
        // returns to the foreground.
        isRequestInProgress = false;
    }


    @Override
    public void onBackPressed() {
        // Every back press builds a new binding and dialog and replaces exitPopupBinding. The
        // activity finishes only when the popup's cancel text is tapped.
        exitPopupBinding = ExitPopupBinding.inflate(getLayoutInflater());

        exitPopupBinding.btnGoogle.setOnClickListener(v -> {
            analytics.logEvent("LoginOTPScr_exit_popup_google", null);
            // The static context is assigned before the availability check, which is called
            // without arguments.
            ConnectionChecker.context = this;
            // Without a network the tap does nothing. The loader is shown before the sign-in
            // intent is launched, and onActivityResult hides it on the null, cancelled and failure
            // paths.
            if (ConnectionChecker.Companion.isNetworkAvailable()) {
                LoginOtpActivity context = this;
                try {
                    LoaderHelper.showLoader(context);
                    startActivityForResult((googleSignInClient.getSignInIntent()), 810);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        exitPopupBinding.tvCancel.setText(R.string.cancel);
        exitPopupBinding.tvCancel.setOnClickListener(view -> {
            analytics.logEvent("LoginOTPScr_exit_popup_quit", null);
            finish();
        });
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(exitPopupBinding.getRoot())
                .setCancelable(true)
                .create();
        // When the activity is finishing or destroyed, both the dialog and its view event are
        // skipped.
        if (!LoginOtpActivity.this.isFinishing() && !LoginOtpActivity.this.isDestroyed()) {
            analytics.logEvent("LoginOTPScr_exit_popup_view", null);
            alertDialog.show();
            if (alertDialog.getWindow() != null) {

                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);

                // The transparent background is inset by 20 pixels on each side, so the popup's
                // own layout shows with a margin around it.
                InsetDrawable inset = new InsetDrawable(back, 20);
                alertDialog.getWindow().setBackgroundDrawable(inset);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used for the sign-in intent is handled here; any other result goes
        // only to super.
        if (requestCode == 810) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result ends handling here; no toast is shown and the loader is closed.
            if (result == null) {
                LoaderHelper.hideLoader();
                return;
            }
            if (result.isSuccess()) {
                // The signed in account is stored in the result.
                GoogleSignInAccount signInAccount = result.getSignInAccount();
                // An exception while reading the account or building the request is only printed,
                // and this path does not hide the loader.
                try {
                    String email = signInAccount.getEmail();
                    String fName = signInAccount.getGivenName();
                    String lName = signInAccount.getFamilyName();
                    String socialUserId = signInAccount.getId();

                    String photo = "";
                    // The photo URL is optional; when it is absent, an empty string is sent as
                    // pic_big.
                    if (signInAccount.getPhotoUrl() != null) {
                        photo = signInAccount.getPhotoUrl().toString();
                    }

                    viewBinding.rlPlaceholder.setVisibility(View.VISIBLE);
                    // This text appears only if the exit popup binding already exists, which holds
                    // when sign-in was started from that popup.
                    setPopupMessage(getString(R.string.signin_up));

                    String registrationUrl = preferences.getString("install_referrer", "");
                    // Each add call takes the value first and then the parameter name. The
                    // birthday, sex and access token fields are sent empty.
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(email, "email");
                    builder.add(fName, "first_name");
                    builder.add(lName, "last_name");
                    builder.add("", "birthday_date");
                    builder.add("", "sex");
                    builder.add("", "access_token");
                    builder.add(photo, "pic_big");
                    builder.add(socialUserId, "socialUserID");
                    builder.add("g+", "userType");
                    builder.add(463, "AppVersion");
                    builder.add(registrationUrl, "registrationUrl");
                    String advertise = preferences.getString("AndroidAdvertiserId", "");
                    builder.add(advertise, "AndroidAdvertiserId");
                    // Concatenating with "" turns the constant into a string, so a null value
                    // would be sent as the text "null".
                    builder.add("" + AppConstants.carrierName, "ER_CarrierName");
                    builder.add("" + AppConstants.countryCode, "ER_CountryCode");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().socialLogin(commonParams.getMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SocialLoginSubscriber(this));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A cancelled sign-in gets its own long toast, and every other failure status gets
                // a short generic one. Both branches hide the loader.
                if (result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {

                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show();
                    LoaderHelper.hideLoader();
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    LoaderHelper.hideLoader();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

    }

    /**
     * Does nothing until onBackPressed has created the popup binding.
     */
    public void setPopupMessage(String msg) {
        if (exitPopupBinding != null) {
            exitPopupBinding.tvMessage.setText(msg);
        }
    }
}
