/*
 * Holds only the dialog to close; no preference or alarm is read or written on this path.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel on the practice reminder sheet: the sheet closes and the reminder stays as it was.
 */
public final class ReminderCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ReminderCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
