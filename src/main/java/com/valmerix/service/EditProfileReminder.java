/*
 * Reads its opt-out flag and alarm date from one private preferences file. It posts through
 * MyNotificationPublisher.post instead of building its own notification, so it shares that
 * channel.
 */
package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valmerix.R;
import com.valmerix.ui.activities.EditProfileActivityKot;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The incomplete-profile reminder HomeActivity schedules four days after the date stored under
 * "alarm_date" in the "profile_alarm" preferences. It posts a notification that opens the profile
 * editor and stores now as that date, so the next reminder comes four days later.
 */
public class EditProfileReminder extends BroadcastReceiver {
    /**
     * A fixed id makes a new reminder replace one still showing instead of stacking.
     */
    public static final int NOTIFICATION_ID = 4790;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
        // Opting out returns before alarm_date is rewritten, so the stored date stops moving.
        if (prefs.getBoolean("profile_alarm_dont_show_again", false)) {
            return;
        }
        // NEW_TASK is needed because a receiver's context has no activity task to start into.
        Intent target = new Intent(context, EditProfileActivityKot.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyNotificationPublisher.post(context, NOTIFICATION_ID, context.getString(R.string.screen_profile_reminder_title),
                context.getString(R.string.screen_profile_reminder_text), R.drawable.course_noti, target);
        // The same form HomeActivity's dateFormat reads back.
        String now = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date());
        // The time is formatted with Locale.US, so its digits and AM/PM marker don't change with
        // the device language, and apply writes it in the background.
        prefs.edit().putString("alarm_date", now).apply();
    }
}
