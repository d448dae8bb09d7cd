/*
 * Handles the server's reply to a course-creation request sent by SubmitClickListener. On success
 * it builds a "Thank you" dialog around an inflated course card, stores the dialog on the
 * CreateCourseActivity and shows it. The activity is reached through the listener, which
 * DismissOnClickListener also uses to close the same dialog.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.DrawableRes;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppFlags;

public final class ApplyCourseCallback extends ResponseResolver<ApplyCourseResponse> {
    public final SubmitClickListener listener;

    public ApplyCourseCallback(SubmitClickListener submitClickListener, CreateCourseActivity createCourseActivity, String str) {
        super(createCourseActivity, true, true, "ApplyForCourseCreation", str);
        listener = submitClickListener;
    }

    @Override
    public void success(ApplyCourseResponse applyCourseResponse) {
        CreateCourseActivity activity = listener.activity;
        View inflate = LayoutInflater.from(activity).inflate(LayoutRes.item_view_course2, (ViewGroup) null);
        // The card fills the parent's width (-1, MATCH_PARENT) and wraps its height (-2,
        // WRAP_CONTENT).
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        int dp = AppFlags.dpToPx(10, activity);
        // The same converted value is applied to the left, right and bottom margins, with no top
        // margin.
        layoutParams.setMargins(dp, 0, dp, dp);
        inflate.findViewById(IdRes.mCardView).setLayoutParams(layoutParams);
        TextView textView = inflate.findViewById(IdRes.tvContentTitle);
        ((ImageView) inflate.findViewById(IdRes.ivCourseImage)).setImageResource(DrawableRes.ic_valmerix_80dp);
        textView.setText(StringRes.how_to_create_course);
        // Tapping the card logs an event and closes the dialog.
        inflate.setOnClickListener(new DismissOnClickListener(this));
        // The dialog is kept on the activity so that DismissOnClickListener and the activity's
        // onDestroy can dismiss it later.
        activity.thankYouDialog = new AlertDialog.Builder(activity).setTitle("Thank you").setCancelable(true).setView(inflate).setMessage("Your request has been received, and you would receive a mail shortly.\n\nMeanwhile, have a look at this course to get started:").create();
        activity.thankYouDialog.setOnDismissListener(new ThankYouDialogDismissListener(this));
        // The reply arrives asynchronously and the activity may already be closing, so the dialog
        // is shown only while it is not finishing.
        if (!activity.isFinishing()) {
            activity.thankYouDialog.show();
        }
    }

    @Override
    public final void failure(APIError aPIError) {
    }
}
