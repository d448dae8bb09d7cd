/*
 * Success (an HTTP 2xx code) does nothing. A non-2xx response and a failed request both go to
 * fail, which logs an analytics event with params attached and shows a toast. A refused response
 * puts its code in the event name, so a 500 logs Er_markForReview_500, while a failed request logs
 * the bare name.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.retrofit2.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to marking a question for review: a refusal or a failed request is told to
 * the user and logged with the request's parameters.
 */
public final class MarkReviewCallback implements Callback<CommonResponse> {
    public final Activity activity;
    public final String params;

    public MarkReviewCallback(Activity activity, String params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        if (!response.isSuccessful()) {
            fail("Er_markForReview_" + response.code());
        }
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        fail("Er_markForReview");
    }

    private void fail(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        FirebaseAnalytics.getInstance(activity).logEvent(event, bundle);
        // The toast is skipped while the activity is finishing, but the event has already been
        // logged.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "The review mark could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}
