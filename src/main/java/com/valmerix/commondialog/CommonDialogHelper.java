/*
 * Builds the dialog in the constructor but wires its buttons only in show, so show must be called
 * for the confirm to reach the listener.
 */
package com.valmerix.commondialog;

import android.app.AlertDialog;
import android.content.Context;

import com.valmerix.Course.ClickDispatchListener;

/**
 * A question with a confirm and a cancel button; confirming tells the listener, then closes.
 */
public class CommonDialogHelper {
    public interface Listener {
        void onConfirm();
    }

    public final Listener listener;
    public final AlertDialog dialog;

    public CommonDialogHelper(Context context, String message, String confirmText, String cancelText, Listener listener) {
        this.listener = listener;
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(confirmText, null).setNegativeButton(cancelText, null).create();
    }

    public void show() {
        dialog.show();
        // getButton returns null until the dialog is shown, so the handlers are set after show().
        // Setting them replaces AlertDialog's close-on-tap, so the dialog stays open unless the
        // handler closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatchListener(this, 4));
        // The cancel handler is given only the dialog, not this helper or its listener.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ClickDispatchListener(dialog, 5));
    }
}
