/*
 * Holds the home activity so that it can reach that activity's alertDialog field.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * "Schedule a call" in the "Need help" dialog: the dialog closes and the call-back screen opens.
 */
public final class ScheduleCallListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ScheduleCallListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // alertDialog may not exist yet; the null check lets the tap still open the call-back
        // screen.
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        activity.startActivity(new Intent(activity, ScheduleCallBackActivity.class));
    }
}
