/*
 * Observes the request that sends an OTP for LoginOtpActivity. Subscribing shows the loader; the
 * response hides it and opens a dialog with a digits-only field. Verify passes the trimmed code to
 * verify, which posts it with the phone and country code and calls the activity's signIn on
 * success. Cancel, a failed send and a failed check each clear the activity's isRequestInProgress.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Once the server has sent the OTP, asks for it and has the server check it; a right code signs
 * the user in.
 */
public final class OtpRequestSubscriber implements Observer<CommonResponse> {
    public final LoginOtpActivity activity;
    public final String phoneNumber;
    public final String countryCode;

    public OtpRequestSubscriber(LoginOtpActivity activity, String phoneNumber, String countryCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LoaderHelper.showLoader(activity);
    }

    @Override
    public void onNext(CommonResponse response) {
        LoaderHelper.hideLoader();
        EditText otpField = new EditText(activity);
        otpField.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.enter_otp, "+" + countryCode + " " + phoneNumber))
                .setView(otpField)
                .setPositiveButton(R.string.verify, (dialog, which) -> verify(otpField.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> activity.isRequestInProgress = false)
                .show();
    }

    @Override
    public void onError(Throwable e) {
        LoaderHelper.hideLoader();
        activity.isRequestInProgress = false;
        // The error is turned into a message through APIError.of and shown in a dialog with a
        // single okay button.
        new CommonDialog(activity).show(null, APIError.of(e, activity).getMessage(),
                activity.getString(R.string.okay), true, new DialogActionListener(0));
    }

    @Override
    public void onComplete() {
    }

    public void verify(String otp) {
        activity.analytics.logEvent("LoginOTPScr_verify_click", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(phoneNumber, "phoneNumber");
        builder.add(countryCode, "countryCode");
        builder.add(otp, "otp");
        RestClient.getApiService().verifyOTPForLogin(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity::signIn, error -> {
                    activity.isRequestInProgress = false;
                    Toast.makeText(activity, APIError.of(error, activity).getMessage(), Toast.LENGTH_LONG).show();
                });
    }
}
