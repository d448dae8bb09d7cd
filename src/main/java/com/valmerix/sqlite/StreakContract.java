/*
 * Gives the daily streak content URIs, whose authority and "daily_streaks" path match the entries
 * StreakProvider's URI matcher registers.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class StreakContract {
    public static final Uri contentUri = Uri.parse("content://com.valmerix.fullcircle_streak_data");

    public static final class DailyStreaksColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(StreakContract.contentUri, "daily_streaks");
    }
}
