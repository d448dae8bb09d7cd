package com.valmerix.activity;

import android.view.View;

/**
 * "Report a problem" in the "Need help" dialog: the dialog closes and the support sheet opens,
 * where the user writes the problem down.
 */
public final class HelpReportListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HelpReportListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        HomeActivity.showSupportDialog(activity);
    }
}
