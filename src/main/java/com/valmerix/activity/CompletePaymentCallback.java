package com.valmerix.activity;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server took the gateway's result: a completed payment is then verified, a failed one is
 * reported.
 */
public final class CompletePaymentCallback extends ResponseResolver<ApplyCourseResponse> {
    public final HomeActivity activity;

    public CompletePaymentCallback(HomeActivity activity, Context context, String params) {
        super(context, "RazorPayCompletePaymentApi", params);
        this.activity = activity;
    }

    @Override
    public void success(ApplyCourseResponse response) {
        activity.dismissProgressDialog();
        if (response.getStatus() == 200) {
            activity.verifyPaymentTransaction(activity.transactionId, activity.orderId, true);
        } else {
            activity.reportPaymentFailure("Transaction Failed");
        }
    }

    @Override
    public void failure(APIError error) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
