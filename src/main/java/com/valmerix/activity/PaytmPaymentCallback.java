/*
 * Retrofit callback for the Paytm payment request sent from PlansPurchaseFragment. Both paths
 * first hide the loader. A usable answer opens its link in the Paytm app from the activity given,
 * so the result reaches that activity's onActivityResult; anything else shows a toast.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.customViews.LoaderHelper;
import com.valmerix.datamodels.PaytmPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to a Paytm payment of the plans screen: Paytm is opened on the payment's
 * link; its answer comes back to the payment screen with PaymentOptionActivity.PAYTM_REQUEST.
 */
public class PaytmPaymentCallback implements Callback<PaytmPaymentResponse> {
    private final PlansPurchaseFragment fragment;
    private final Activity activity;
    private final String params;

    public PaytmPaymentCallback(PlansPurchaseFragment fragment, Activity activity, String params) {
        this.fragment = fragment;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(Call<PaytmPaymentResponse> call, Response<PaytmPaymentResponse> response) {
        LoaderHelper.hideLoader();
        PaytmPaymentResponse body = response.body();
        // A non-2xx status, an empty body or a body without a link all count as failure and only
        // toast.
        if (!response.isSuccessful() || body == null || body.getUrl() == null) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getUrl())).setPackage("net.one97.paytm");
        try {
            activity.startActivityForResult(intent, PaymentOptionActivity.PAYTM_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Paytm is not installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<PaytmPaymentResponse> call, Throwable t) {
        LoaderHelper.hideLoader();
        // Network errors and failures to build the call or read its answer land here.
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
