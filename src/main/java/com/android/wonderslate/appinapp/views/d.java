package com.android.wonderslate.appinapp.views;

import android.app.Dialog;
import android.view.View;

import com.valmerix.activity.HomeActivity;

/**
 * Click listener whose kind picks the action on target and payload. Only kind 4, the cancel view
 * of a HomeActivity sheet, is used from the build so far.
 */
public final class d implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public d(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            HomeActivity activity = (HomeActivity) this.target;
            Dialog dialog = (Dialog) this.payload;
            // Dismissing on a finishing or destroyed activity can throw, so the sheet is left alone.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }
    }
}
