package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.Course.LoadUrlActivity;
import com.valmerix.R;

/**
 * FAQs in the "Need help" dialog: the dialog closes and the FAQ page opens in the app's web view.
 */
public final class HelpFaqListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HelpFaqListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        activity.startActivity(new Intent(activity, LoadUrlActivity.class)
                .putExtra("url", activity.getString(R.string.base_url) + "faq"));
    }
}
