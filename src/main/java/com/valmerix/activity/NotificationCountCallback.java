/*
 * Handles the server's unread-count answer for HomeActivity, writing into the notification badge
 * of the home content binding, which it reaches through the activity passed in.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.NotificationCount;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Shows the number of unread notifications on the bell, or hides the badge when there are none.
 */
public final class NotificationCountCallback extends ResponseResolver<NotificationCount> {
    public final HomeActivity activity;

    public NotificationCountCallback(HomeActivity activity, Context context, String params) {
        super(context, "GetNotificationCount", params);
        this.activity = activity;
    }

    @Override
    public void success(NotificationCount body) {
        TextView badge = activity.binding.homeContent.tvNotificationCount;
        // Any count above zero is shown as its digits, so a count of 3 shows as "3". Zero or less
        // hides the badge entirely with GONE.
        if (body.getCount() > 0) {
            badge.setText(String.valueOf(body.getCount()));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * The badge keeps what it showed.
     */
    @Override
    public void failure(APIError error) {
    }
}
