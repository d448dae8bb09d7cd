/*
 * On each broadcast, builds the launch intent of this app's own package and passes it to
 * MyNotificationPublisher.post under NOTIFICATION_ID, with the reminder title, the text and the
 * course_noti icon.
 */
package com.valmerix.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmerix.R;
import com.valmerix.service.MyNotificationPublisher;

/**
 * The daily 08:00 study alarm HomeActivity schedules (request code 4793): posts a practice
 * notification whose tap opens the app.
 */
public class AlarmReciever extends BroadcastReceiver {
    public static final int NOTIFICATION_ID = 4793;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and then
        // no notification is posted.
        if (target == null) {
            return;
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyNotificationPublisher.post(context, NOTIFICATION_ID, context.getString(R.string.screen_study_reminder_title),
                context.getString(R.string.screen_study_reminder_text), R.drawable.course_noti, target);
    }
}
