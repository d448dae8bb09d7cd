/*
 * On click, the stored invite code is read from the activity's preferences and copied to the
 * clipboard with a confirmation toast. The dialog then closes under the same guard against a
 * finishing or destroyed activity. The dialog closes whether or not anything was copied.
 */
package com.valmerix.Course;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.HomeActivity;

/**
 * "Copy code" on the "Learn and Earn" sheet (HomeActivity passes kind 3): the user's invite code,
 * as the sheet shows it, goes to the clipboard and the sheet closes.
 */
public final class ShareInviteDismissListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;
    public final Dialog dialog;

    public ShareInviteDismissListener(int kind, HomeActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // The "" default makes a missing key count as empty, and TextUtils.isEmpty also treats
        // null as empty.
        String couponCode = activity.preferences.getString("user_coupon_code", "");
        // Without a stored code the sheet shows its layout text, so there is nothing to copy.
        if (!TextUtils.isEmpty(couponCode)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // If the clipboard service is unavailable, nothing is copied and no toast appears, but
            // the dialog still closes.
            if (clipboard != null) {
                // "Invite code" is only the clip's label. The copied text is couponCode.
                clipboard.setPrimaryClip(ClipData.newPlainText("Invite code", couponCode));
                Toast.makeText(activity, "Invite code copied", Toast.LENGTH_SHORT).show();
            }
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
