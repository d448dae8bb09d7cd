/*
 * Closes the activity behind the application form when the thank-you dialog is dismissed, reaching
 * it through the callback's listener.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * When the thank-you dialog goes away the application has been sent, so the form screen closes.
 */
public final class ThankYouDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ApplyCourseCallback callback;

    public ThankYouDialogDismissListener(ApplyCourseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This fires however the dialog is dismissed, so every way out of it closes the screen.
        this.callback.listener.activity.finish();
    }
}
