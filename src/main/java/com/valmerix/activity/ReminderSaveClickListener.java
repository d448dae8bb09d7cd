/*
 * Turns the wheel selection into a repeating AlarmManager alarm and records the reminder in
 * HomeActivity's preferences. onClick first re-reads the wheels into the shared holders, then sets
 * the chosen time on today's calendar and moves it a day on if that time has passed. It then
 * collects the selected days, schedules the alarm through practiceReminder, and stores the
 * formatted time and the days before closing the sheet.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valmerix.databinding.PracticeReminderBinding;
import com.valmerix.callback.AlarmReciever;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Save on the practice reminder sheet: a daily alarm is set for the chosen time, the time
 * ("h:mm a", read back by the sheet in edit mode) and the selected days are stored, and the sheet
 * closes.
 */
public final class ReminderSaveClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final AtomicInteger hour;
    public final PracticeReminderBinding binding;
    public final AtomicInteger minute;
    public final String[] amPm;
    public final Dialog dialog;

    public ReminderSaveClickListener(HomeActivity activity, AtomicInteger hour, PracticeReminderBinding binding,
                                     AtomicInteger minute, String[] amPm, Dialog dialog) {
        this.activity = activity;
        this.hour = hour;
        this.binding = binding;
        this.minute = minute;
        this.amPm = amPm;
        this.dialog = dialog;
    }

    /**
     * The practice reminder's alarm: the practice notification (AlarmReciever) under its own
     * request code, so neither the profile reminder (EditProfileReminder, code 0, set or cancelled
     * on every resume of HomeActivity) nor the daily study alarm (4793) replaces or cancels it.
     * StudyReminderCancelListener and the logout cancel it through the same PendingIntent.
     */
    public static final int REQUEST_CODE = 4794;

    /**
     * Each call with the same request code and an equal intent yields a matching PendingIntent, so
     * saving again replaces the earlier alarm rather than adding a second one.
     */
    public static PendingIntent practiceReminder(Context context) {
        return PendingIntent.getBroadcast(context, REQUEST_CODE, new Intent(context, AlarmReciever.class),
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        ReminderOptionClickListener.readWheels(activity, this.binding, this.hour, this.minute, this.amPm);
        // The AM/PM text comes from the device locale ("a" pattern), so its PM string decides.
        boolean isPm = this.amPm[0] != null
                && this.amPm[0].equalsIgnoreCase(DateFormatSymbols.getInstance(Locale.getDefault()).getAmPmStrings()[1]);
        Calendar calendar = Calendar.getInstance();
        // hour % 12 turns 12 into 0 before the PM offset: 12 AM gives 0, 12 PM gives 12 and 7 PM
        // gives 19. A null AM/PM text, left when the wheel index was never in range, counts as AM.
        calendar.set(Calendar.HOUR_OF_DAY, this.hour.get() % 12 + (isPm ? 12 : 0));
        calendar.set(Calendar.MINUTE, this.minute.get());
        // Seconds and milliseconds are zeroed so the alarm falls exactly on the minute and the
        // past-time check compares whole minutes.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time already past today starts tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // Example: at 18:00 a choice of 7:30 AM becomes 7:30 tomorrow; a time exactly equal to
            // now also moves on.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // The selected days are stored as their positions in the days row, e.g. "0,2,4".
        StringBuilder days = new StringBuilder();
        ViewGroup daysContainer = this.binding.reminderDays.daysContainer;
        // Positions depend only on child order, not on which view shows which day; an empty
        // selection stores an empty string.
        for (int i = 0; i < daysContainer.getChildCount(); i++) {
            if (daysContainer.getChildAt(i).isSelected()) {
                if (days.length() > 0) days.append(',');
                days.append(i);
            }
        }

        PendingIntent pendingIntent = practiceReminder(activity);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // With no AlarmManager no alarm is set, yet the preferences are still written and the
        // toast still shows.
        if (alarmManager != null) {
            // The alarm repeats every INTERVAL_DAY from the first time; the days string is not
            // passed to it.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    pendingIntent);
        }
        // Formatted from the calendar after the rollover, e.g. "7:30 PM" in an English locale; the
        // same locale supplies the AM/PM words that the isPm check compares against.
        String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar.getTime());
        // apply() queues the write without blocking the click.
        activity.preferences.edit()
                .putBoolean("study_reminder_alarm_set", true)
                .putString("study_reminder_alarm_time", time)
                .putString("study_reminder_days", days.toString())
                .apply();
        Toast.makeText(activity, "Practice reminder set for " + time, Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
