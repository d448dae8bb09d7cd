/*
 * The fragment's dialog is a plain AlertDialog built from two HomeActivity fields. Retry passes
 * that same message and the label "Learn Failure Popup" to the static
 * HomeActivity.openPaymentScreen. The negative button has no listener, so AlertDialog just closes
 * itself.
 */
package com.valmerix.commondialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.valmerix.activity.HomeActivity;
import com.valmerix.callback.PaymentFailureCallback;
import com.valmerix.util.PayUtilUseCases;

/**
 * Tells the user the last payment failed, with its amount, and offers to try again: Retry opens
 * the payment screen through HomeActivity.openPaymentScreen. Not now only closes the dialog.
 */
public class PaymentFailureDialogFragment extends DialogFragment {
    public final PayUtilUseCases payUseCases;
    public final HomeActivity activity;
    public final View paymentLoader;
    public final PaymentFailureCallback callback;

    public PaymentFailureDialogFragment(PayUtilUseCases payUseCases, HomeActivity activity, View paymentLoader,
                                        PaymentFailureCallback callback) {
        this.payUseCases = payUseCases;
        this.activity = activity;
        this.paymentLoader = paymentLoader;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built when the dialog is created, so it shows the fields' values at that moment. A
        // symbol "$" and an amount "499" give "Your payment of $499 could not be completed…", and
        // a null field prints as "null".
        String message = "Your payment of " + activity.failedCurrencySymbol + activity.amountString
                + " could not be completed. Try again to get your membership.";
        return new AlertDialog.Builder(activity)
                .setTitle("Payment failed")
                .setMessage(message)
                .setPositiveButton("Retry",
                        (dialog, which) -> HomeActivity.openPaymentScreen(activity, "Learn Failure Popup", message))
                .setNegativeButton("Not now", null)
                .create();
    }
}
