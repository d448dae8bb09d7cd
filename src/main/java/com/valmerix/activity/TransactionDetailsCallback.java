/*
 * Handles the server's answer to the transaction lookup made on HomeActivity after a payment. The
 * progress dialog is dismissed first in every case. A successful call records the transaction id
 * and branches on the response status; an error only shows its message.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's word on a payment. Paid: the screen switches to the member state through the
 * "content_purchased" broadcast, on the channel HomeActivity listens on for this SDK level.
 * Failed: the failure is reported. Not complete yet: the server's message is shown.
 */
public final class TransactionDetailsCallback extends ResponseResolver<ApplyCourseResponse> {
    public final HomeActivity activity;
    public final String orderId;
    public final String transactionId;

    public TransactionDetailsCallback(HomeActivity activity, Context context, String params, String orderId, String transactionId) {
        super(context, "GetTransactionDetailsAfterPayment", params);
        this.activity = activity;
        this.orderId = orderId;
        this.transactionId = transactionId;
    }

    @Override
    public void success(ApplyCourseResponse response) {
        activity.dismissProgressDialog();
        // The id is stored before the status check, so it is kept whether the payment went
        // through, is pending or failed.
        activity.transactionId = transactionId;
        // Status 200 clears the failed flag, sends the purchase broadcast, shows the message and
        // shows success. Status 202 only shows the message, and any other status is reported as a
        // failure.
        if (response.getStatus() == 200) {
            activity.preferences.edit().putBoolean("failed_status", false).apply();
            Intent intent = new Intent("content_purchased");
            // From API 33 the broadcast goes through the system, limited to this app's package by
            // setPackage. Older levels use the in-process LocalBroadcastManager instead.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.sendBroadcast(intent.setPackage(activity.getPackageName()));
            } else {
                activity.localBroadcastManager.sendBroadcast(intent);
            }
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
            activity.showPaymentSuccess();
        } else if (response.getStatus() == 202) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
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
