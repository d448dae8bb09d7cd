package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel on the switch-app sheet: the sheet closes and nothing else happens.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
