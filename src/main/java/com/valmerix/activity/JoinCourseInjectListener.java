/*
 * Context-available callback for HiltBaseActivity. The first time it runs, it marks the activity
 * as injected and asks the activity's component to inject JoinNewCourseActivity.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinCourseInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true;
            HiltActivityComponent component = (HiltActivityComponent) activity.generatedComponent();
            // The cast throws ClassCastException unless the host is a JoinNewCourseActivity.
            JoinNewCourseActivity joinNewCourseActivity = (JoinNewCourseActivity) activity;
            component.injectJoinNewCourseActivity();
        }
    }

    public JoinCourseInjectListener(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
