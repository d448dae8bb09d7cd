package com.valmerix.activity;

import android.app.Dialog;

/**
 * Closes the feedback thank-you sheet; showRatingDialog posts it 4 s after showing the sheet.
 */
public final class FeedbackDialogRunnable implements Runnable {
    public final Dialog dialog;

    public FeedbackDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The user may have closed the sheet already within the 4 s.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
