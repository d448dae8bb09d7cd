/*
 * Creates and shows the dialog in one call and returns it, leaving any later dismissal to the
 * caller.
 */
package com.valmerix.commondialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with two buttons. The callback hears the positive one; the negative one only closes
 * the dialog.
 */
public class CommonDialogBuilder {
    public interface Callback {
        void onPositive();
    }

    private final Context context;

    public CommonDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * callback must be non-null whenever the positive button can be tapped.
     */
    public AlertDialog showDialog(String title, String message, String positiveText, String negativeText,
                                  boolean cancelable, Callback callback) {
        // AlertDialog closes after any builder button's listener runs, so a positive tap calls
        // onPositive and then closes. Negative taps and cancels never reach the callback.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (d, which) -> callback.onPositive())
                .setNegativeButton(negativeText, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }
}
