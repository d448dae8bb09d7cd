/*
 * On click, any open alertDialog is closed and then HomeActivity.showPracticeReminderDialog is
 * called with the activity and true.
 */
package com.valmerix.Course;

import android.view.View;

import com.valmerix.activity.HomeActivity;

/**
 * "Change reminder" in the study reminder dialog (HomeActivity passes kind 4): the dialog closes
 * and the practice reminder sheet opens in edit mode, at the saved time.
 */
public final class StudyReminderSetListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public StudyReminderSetListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // Dismissing first means the old dialog is already gone when the reminder sheet is shown.
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        HomeActivity.showPracticeReminderDialog(activity, true);
    }
}
