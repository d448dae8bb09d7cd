/*
 * On click, the dialog is dismissed, but only while the HomeActivity is still alive.
 */
package com.valmerix.Course;

import android.app.Dialog;
import android.view.View;

import com.valmerix.activity.HomeActivity;

/**
 * Skip on the "Learn and Earn" sheet (HomeActivity passes kind 3) closes the sheet.
 */
public final class ShareInviteCancelListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;
    public final Dialog dialog;

    public ShareInviteCancelListener(int kind, HomeActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // isFinishing is already true once finish() has been called, while isDestroyed is true
        // only after onDestroy, so together they cover the whole teardown.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
