/*
 * Logs Popup_LearnEarn_share_click, closes the sheet while the activity is still alive, then has
 * CommonUtil share the app.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * Share on the "Learn and Earn" sheet (HomeActivity passes kind 0): the sheet closes and the app's
 * share text goes to the share chooser.
 */
public final class ShareInviteListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;
    public final Dialog dialog;

    public ShareInviteListener(int kind, HomeActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        activity.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null);
        // Dismissing is skipped when the activity is finishing or destroyed, since its window may
        // already be gone; the share still starts.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.dialog.dismiss();
        }
        CommonUtil.Companion.shareApp(activity);
    }
}
