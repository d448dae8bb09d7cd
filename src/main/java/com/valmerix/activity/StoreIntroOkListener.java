/*
 * Dismisses HomeActivity's storeInfoSheet only when the sheet exists and the activity is neither
 * finishing nor destroyed; otherwise the tap does nothing.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * OK on the "Welcome to ValmeRix Store!" sheet closes it.
 */
public final class StoreIntroOkListener implements View.OnClickListener {
    public final HomeActivity activity;

    public StoreIntroOkListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (activity.storeInfoSheet != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.storeInfoSheet.dismiss();
        }
    }
}
