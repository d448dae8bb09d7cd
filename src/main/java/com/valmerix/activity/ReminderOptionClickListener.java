/*
 * Toggles a day view's selected state and refreshes three holders shared with
 * ReminderSaveClickListener: an AtomicInteger each for the hour and the minute, and a one-slot
 * String array for AM/PM. The holders are mutable objects, so both listeners see the same values.
 * readWheels is also called by the save button, which means the wheels are read again even when no
 * day was tapped.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.ArrayRes;
import com.valmerix.databinding.PracticeReminderBinding;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A day on the practice reminder sheet: a tap selects or clears that day, and the time the wheels
 * show is copied into the holders the save button reads.
 */
public final class ReminderOptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final PracticeReminderBinding binding;
    public final AtomicInteger hour;
    public final AtomicInteger minute;
    public final String[] amPm;

    public ReminderOptionClickListener(HomeActivity activity, PracticeReminderBinding binding, AtomicInteger hour,
                                       AtomicInteger minute, String[] amPm) {
        this.activity = activity;
        this.binding = binding;
        this.hour = hour;
        this.minute = minute;
        this.amPm = amPm;
    }

    @Override
    public final void onClick(View view) {
        // The selected flag is the only record of the day; the save button reads it back from each
        // child of the days row.
        view.setSelected(!view.isSelected());
        readWheels(this.activity, this.binding, this.hour, this.minute, this.amPm);
    }

    /**
     * The wheels are indexed as showPracticeReminderDialog sets them: hour index 0 is 1 o'clock,
     * the minute and AM/PM wheels follow minute_array and hours_type. An index outside its array
     * leaves that holder as it was.
     */
    static void readWheels(HomeActivity activity, PracticeReminderBinding binding, AtomicInteger hour,
                           AtomicInteger minute, String[] amPm) {
        String[] minutes = activity.getResources().getStringArray(ArrayRes.minute_array);
        String[] amPmTexts = activity.getResources().getStringArray(ArrayRes.hours_type);
        int hourIndex = binding.wheelHour.getCurrentIndex();
        if (hourIndex >= 0 && hourIndex < 12) {
            // Indexes 0 to 11 map to hours 1 to 12, e.g. index 6 gives 7.
            hour.set(hourIndex + 1);
        }
        int minuteIndex = binding.wheelMinute.getCurrentIndex();
        if (minuteIndex >= 0 && minuteIndex < minutes.length) {
            // The minute text is parsed as a number, e.g. "05" gives 5; a non-numeric entry would
            // throw NumberFormatException.
            minute.set(Integer.parseInt(minutes[minuteIndex]));
        }
        int amPmIndex = binding.wheelAmPm.getCurrentIndex();
        if (amPmIndex >= 0 && amPmIndex < amPmTexts.length) {
            // The text is kept as shown; the save button compares it with the locale's PM string.
            amPm[0] = amPmTexts[amPmIndex];
        }
    }
}
