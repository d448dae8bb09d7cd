/*
 * Swaps an app alarm for an inexact one.
 */
package androidx.compose.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import java.util.Calendar;

/**
 * The app's helpers in this package.
 */
public final class AlarmHelpers {
    /**
     * Replaces the alarm of {@code previous} with an inexact one of the given type at the
     * calendar's time, for when exact alarms are not allowed.
     */
    public static void setInexactAlarm(AlarmManager manager, PendingIntent previous, Calendar calendar, int type, PendingIntent operation) {
        manager.cancel(previous);
        // The system may delay set and, unlike setExactAndAllowWhileIdle, may hold it back while
        // the device idles.
        manager.set(type, calendar.getTimeInMillis(), operation);
    }
}
