package com.android.wonderslate.appinapp.views;

import android.app.Dialog;
import android.view.View;

import com.valmerix.activity.HomeActivity;

/**
 * Click listener whose kind picks the action on target and payload. Only kind 4, the close button
 * of a HomeActivity sheet, is used from the build so far.
 */
public final class c implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public c(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            HomeActivity activity = (HomeActivity) this.target;
            Dialog dialog = (Dialog) this.payload;
            // A finishing activity skips the dismiss and leaves the dialog as it is.
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}
