/*
 * Turns the practice reminder off. The alarm and its PendingIntent are cancelled, the reminder
 * preferences are cleared, the dialog closes if there is one, and a toast confirms.
 */
package com.valmerix.Course;

import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.HomeActivity;

/**
 * "Disable" in the study reminder dialog (HomeActivity passes kind 3): the practice reminder alarm
 * is cancelled, the stored reminder is cleared and the dialog closes.
 */
public final class StudyReminderCancelListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public StudyReminderCancelListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // AlarmManager.cancel matches alarms by an equal PendingIntent, so practiceReminder has to
        // build the same intent that set the alarm.
        android.app.PendingIntent reminder = com.valmerix.activity.ReminderSaveClickListener.practiceReminder(activity);
        ((android.app.AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE)).cancel(reminder);
        // The PendingIntent itself is also cancelled, in addition to the alarm that used it.
        reminder.cancel();
        // The flag is set false and the time and days are removed together, so no half-cleared
        // reminder is left. apply writes in the background.
        activity.preferences.edit()
                .putBoolean("study_reminder_alarm_set", false)
                .remove("study_reminder_alarm_time")
                .remove("study_reminder_days")
                .apply();
        // alertDialog may be null. In that case only the alarm and the preferences change.
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
        Toast.makeText(activity, "Practice reminder turned off", Toast.LENGTH_SHORT).show();
    }
}
