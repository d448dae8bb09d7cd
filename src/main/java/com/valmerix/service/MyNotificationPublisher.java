/*
 * onReceive turns an alarm's extras into an id, a tap target and text, then hands them to the
 * static post. EditProfileReminder also calls post directly, and only post touches
 * NotificationManager.
 */
package com.valmerix.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.valmerix.R;

/**
 * Posts the local notification an alarm (or a direct broadcast) was scheduled with. Extras:
 * "intent" the screen a tap opens (the app's launcher when absent), "title", "text", "icon" a small
 * icon drawable, "notification_id", "offlineNotificationTypeID", "offlineNotificationName", and the
 * flags "scrollTo" (passed on to the opened screen) and "clearTask" (the tap starts a fresh task).
 */
public class MyNotificationPublisher extends BroadcastReceiver {
    /**
     * Every notification that post shows goes on this one channel. A different id makes a new
     * channel, and the user's settings for the old one don't carry over.
     */
    public static final String CHANNEL_ID = "valmerix_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String text = intent.getStringExtra("text");
        // Nothing is shown only when both are empty; post swaps an empty title for the app name.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            return;
        }
        // Without an explicit id, the type id keeps different reminders (for example the practice
        // and streak reminders, which fire together) from replacing each other.
        String typeId = intent.getStringExtra("offlineNotificationTypeID");
        // An explicit id wins. Without one, a type id "7" gives "7".hashCode(), which is 55. With
        // neither, the id is 0, so all such notifications replace one another.
        int notificationId = intent.getIntExtra("notification_id", typeId != null ? typeId.hashCode() : 0);
        Intent target = intent.getParcelableExtra("intent");
        if (target == null) {
            // With no target extra, a tap opens the launcher activity; a package without one gets
            // no notification.
            target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (target == null) {
            return;
        }
        // Only a true flag is copied, so a target that already carries scrollTo keeps it.
        if (intent.getBooleanExtra("scrollTo", false)) {
            target.putExtra("scrollTo", true);
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TASK only takes effect together with NEW_TASK, which the line above always adds.
        if (intent.getBooleanExtra("clearTask", false)) {
            target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        post(context, notificationId, title, text, intent.getIntExtra("icon", R.drawable.course_noti), target);
    }

    /**
     * Shows one notification on the reminders channel; tapping it opens target and removes it. An
     * empty title falls back to the app name.
     */
    public static void post(Context context, int notificationId, String title, String text, int icon, Intent target) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        // Channels exist only from API 26. Creating an existing channel again only refreshes its
        // name, so each post can call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.screen_reminders_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // The notification id doubles as the request code, so each id gets its own PendingIntent
        // and FLAG_UPDATE_CURRENT swaps in the newest extras. Two posts with id 4790 leave one
        // notification, which opens the second target.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, target,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(icon)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }
}
