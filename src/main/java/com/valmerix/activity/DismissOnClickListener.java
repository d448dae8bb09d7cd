/*
 * Closes the thank-you dialog when its course card is tapped, logging an event first.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CourseUtils;

public final class DismissOnClickListener implements View.OnClickListener {
    public final ApplyCourseCallback callback;

    public DismissOnClickListener(ApplyCourseCallback applyCourseCallback) {
        this.callback = applyCourseCallback;
    }

    @Override
    public final void onClick(View view) {
        CourseUtils.logEvent(this.callback.listener.activity, "12945");
        // The dialog is read from the activity, where ApplyCourseCallback stored it before
        // attaching this listener.
        this.callback.listener.activity.thankYouDialog.dismiss();
    }
}
