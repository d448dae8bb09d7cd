/*
 * Builds and shows the AlertDialog and returns it, so the caller can also dismiss it later.
 */
package com.valmerix.commondialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with one button. The callback hears the button and when the dialog goes away.
 */
public class CommonDialog {
    public interface CommonDialogCallback {
        default void onDismiss() {
        }

        /**
         * The dialog's button was tapped; onDismiss follows as the dialog closes.
         */
        default void onRetry() {
        }

        /**
         * The dialog was cancelled (back or a touch outside) instead of its button being tapped.
         */
        default void onCommonDialogCancel() {
        }
    }

    private final Context context;

    public CommonDialog(Context context) {
        this.context = context;
    }

    /**
     * callback must be non-null, because every listener calls it without a check.
     */
    public AlertDialog show(String title, String message, String buttonText, boolean cancelable, CommonDialogCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (d, which) -> {
                    // onRetry runs while the dialog still shows, and the dismiss after it then
                    // triggers onDismiss.
                    callback.onRetry();
                    d.dismiss();
                })
                .create();
        dialog.setOnDismissListener(d -> callback.onDismiss());
        // Cancelling also dismisses the dialog, so back or an outside touch gives
        // onCommonDialogCancel plus onDismiss; with cancelable false neither of them closes it.
        dialog.setOnCancelListener(d -> callback.onCommonDialogCancel());
        dialog.show();
        return dialog;
    }
}
