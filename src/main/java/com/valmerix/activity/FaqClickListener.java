package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valmerix.Course.LoadUrlActivity;
import com.valmerix.R;

/**
 * "Check FAQs" on the support sheet: the sheet closes and the FAQ page opens in the app's web
 * view (the same page as the "Need help" dialog's FAQs).
 */
public final class FaqClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public FaqClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, LoadUrlActivity.class)
                .putExtra("url", this.activity.getString(R.string.base_url) + "faq"));
    }
}
