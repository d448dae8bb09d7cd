package com.valmerix.activity;

import android.view.View;

/**
 * Support in the "Need help" dialog: the dialog closes and the drawer's Support entry runs, so
 * the click is logged and the support sheet opens just as from the drawer.
 */
public final class HelpSupportListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HelpSupportListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        activity.binding.navDrawer.tvSupport.performClick();
    }
}
