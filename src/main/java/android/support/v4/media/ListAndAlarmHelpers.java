/*
 * Two static helpers: one gives a RecyclerView a linear layout manager, and the other swaps an app
 * alarm for an exact one at a calendar time.
 */
package android.support.v4.media;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's helpers in this package.
 */
public final class ListAndAlarmHelpers {
    /**
     * Lays the list's items out in a line of the given orientation (RecyclerView.VERTICAL or
     * HORIZONTAL).
     */
    public static void setLinearLayout(int orientation, RecyclerView recyclerView) {
        // The last argument, false, keeps the items in normal order, with the first item at the
        // start instead of at the end.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /**
     * Replaces the alarm of {@code previous} with an exact one of the given type at the calendar's
     * time, delivered even while the device idles.
     */
    public static void setExactAlarm(android.app.AlarmManager manager, android.app.PendingIntent previous, java.util.Calendar calendar, int type, android.app.PendingIntent operation) {
        // Cancelling first removes the alarm held by previous, so only the new alarm stays pending
        // when previous and operation differ.
        manager.cancel(previous);
        manager.setExactAndAllowWhileIdle(type, calendar.getTimeInMillis(), operation);
    }
}
