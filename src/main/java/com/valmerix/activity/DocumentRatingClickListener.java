/*
 * Click handler for the rate action in the document screen's rating dialog. It calls CommonUtil's
 * rateApp with the activity's rating context and preferences, hides the rating layout, logs
 * PlayStore_Rating_Given tagged with the screen name, and dismisses the dialog.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.databinding.RatingDialogBinding;
import com.valmerix.util.CommonUtil;

public final class DocumentRatingClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public final RatingDialogBinding binding;

    @Override
    public final void onClick(View view) {
        ContentPageActivity_Depricated activity = this.activity;
        CommonUtil.Companion.rateApp(activity.ratingContext, activity.ratingPrefs);
        // 8 is View.GONE.
        this.binding.ratingLayout.setVisibility(8);
        new Bundle();
        Bundle bundle = new Bundle();
        // The Screen_Name value tells this screen apart from other screens that log the same
        // event.
        bundle.putString("Screen_Name", "Document Screen");
        activity.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle);
        activity.ratingDialog.dismiss();
    }

    public DocumentRatingClickListener(ContentPageActivity_Depricated activity, RatingDialogBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
