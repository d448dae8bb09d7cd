/*
 * Handles the server's reply to a subscription made through PaymentOptionActivity. A non-null
 * response finishes the activity with a result that always carries the transaction id. A status
 * code of 200 gives RESULT_OK. Any other code gives result code 3, plus the payment option string
 * and gift details that are non-empty. A null response or a failure leaves the activity open with
 * no result set.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionResponseResolver extends ResponseResolver<ApplyCourseResponse> {
    public final PaymentOptionActivity activity;

    public SubscriptionResponseResolver(PaymentOptionActivity activity, Activity hostActivity,
            String params) {
        // The request is tagged "SubscriptionResponseFromPayTm".
        super(hostActivity, true, true, "SubscriptionResponseFromPayTm", params);
        this.activity = activity;
    }

    @Override
    public final void failure(APIError error) {
        // The message is read but not used, so a failure has no visible effect.
        error.getMessage();
    }

    @Override
    public void success(ApplyCourseResponse response) {
        // A null response skips everything, including finish.
        if (response != null) {
            Intent intent = new Intent();
            PaymentOptionActivity paymentOptionActivity = this.activity;
            // txnId_Edu is added on both paths so the caller can match the transaction.
            intent.putExtra("txnId_Edu", paymentOptionActivity.txnId);
            if (response.getStatusCode() == 200) {
                // -1 is Activity.RESULT_OK.
                paymentOptionActivity.setResult(-1, intent);
            } else {
                // Each of these extras is added only when its value is non-empty, so the caller
                // must allow any of them to be missing.
                if (!TextUtils.isEmpty(paymentOptionActivity.paymentOptionInString)) {
                    intent.putExtra("paymentOptionInString", paymentOptionActivity.paymentOptionInString);
                }
                if (!TextUtils.isEmpty(paymentOptionActivity.giftEmail)) {
                    intent.putExtra("GiftEmail", paymentOptionActivity.giftEmail);
                }
                if (!TextUtils.isEmpty(paymentOptionActivity.giftName)) {
                    intent.putExtra("GiftName", paymentOptionActivity.giftName);
                }
                if (!TextUtils.isEmpty(paymentOptionActivity.giftPhone)) {
                    intent.putExtra("GiftPhn", paymentOptionActivity.giftPhone);
                }
                // Result code 3 tells the caller this response was not a 200, as opposed to
                // RESULT_OK.
                paymentOptionActivity.setResult(3, intent);
            }
            // The activity finishes after either result is set.
            paymentOptionActivity.finish();
        }
    }
}
