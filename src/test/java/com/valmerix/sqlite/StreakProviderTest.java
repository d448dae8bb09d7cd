/*
 * Exercises the daily-streak content provider through the app's ContentResolver. Rows are
 * addressed either by the table URI or by the table URI with a date appended as one more path
 * segment. The first test inserts, queries, updates and deletes by both forms and counts the
 * affected rows. The second test checks which values and URIs are refused, which exception each
 * call throws, and the MIME type of a date URI. streak builds a complete row, and countOn reads
 * one date's count or -1.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreakProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri table = StreakContract.DailyStreaksColumns.contentUri;

    /**
     * Builds a complete row; insert refuses any row that lacks one of these four columns, as the
     * second test shows.
     */
    private static ContentValues streak(String date, int count) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("duration", 120L);
        values.put("streak_count", count);
        values.put("longest_streak", count);
        return values;
    }

    /**
     * Queries one row by appending the date as a path segment; it returns -1 when no row has that
     * date, and try-with-resources closes the cursor.
     */
    private int countOn(String date) {
        try (Cursor cursor = resolver.query(Uri.withAppendedPath(table, date), new String[]{"streak_count"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    @Test
    public void insertsQueriesUpdatesAndDeletesByTableAndDate() {
        Uri inserted = resolver.insert(table, streak("2026-12-14", 3));
        assertNotNull(inserted);
        // The returned URI is the table URI plus one more segment, and querying it finds the row
        // just inserted.
        assertTrue(inserted.toString().startsWith(table + "/"));
        try (Cursor row = resolver.query(inserted, new String[]{"streak_count"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(3, row.getInt(0));
        }
        resolver.insert(table, streak("2026-12-15", 4));

        assertEquals(4, countOn("2026-12-15"));
        // Both rows have counts above 2 (3 and 4), so both match.
        try (Cursor all = resolver.query(table, null, "streak_count>?", new String[]{"2"}, "date")) {
            assertEquals(2, all.getCount());
        }

        ContentValues update = new ContentValues();
        update.put("streak_count", 9);
        // An update by date touches one row; an update on the whole table then sets both rows, and
        // empty values change none and return 0.
        assertEquals(1, resolver.update(Uri.withAppendedPath(table, "2026-12-15"), update, null, null));
        assertEquals(9, countOn("2026-12-15"));
        update.put("streak_count", 1);
        assertEquals(2, resolver.update(table, update, null, null));
        assertEquals(0, resolver.update(table, new ContentValues(), null, null));

        // A delete by date removes one row; the table delete then removes the one row that is
        // left.
        assertEquals(1, resolver.delete(Uri.withAppendedPath(table, "2026-12-14"), null, null));
        assertEquals(-1, countOn("2026-12-14"));
        assertEquals(1, resolver.delete(table, null, null));
    }

    @Test
    public void refusesMissingValuesAndUnknownUris() {
        // Each pass removes one required key from an otherwise valid row; the key is the assertion
        // message, so a failure names it.
        for (String key : new String[]{"date", "duration", "streak_count", "longest_streak"}) {
            ContentValues values = streak("2026-12-15", 1);
            values.remove(key);
            assertThrows(key, IllegalArgumentException.class, () -> resolver.insert(table, values));
        }
        // Insert is accepted only on the table URI, not on a date URI.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.withAppendedPath(table, "2026-12-15"), streak("2026-12-15", 1)));
        ContentValues nullDate = new ContentValues();
        nullDate.putNull("date");
        // A null date is refused on update as well.
        assertThrows(IllegalArgumentException.class, () -> resolver.update(table, nullDate, null, null));

        Uri unknown = Uri.withAppendedPath(StreakContract.contentUri, "other");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, streak("d", 1), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        // For an unknown URI, getType throws IllegalStateException, unlike the other calls, which
        // throw IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> resolver.getType(unknown));
        // A date URI is typed as a single item under the provider's authority and table name.
        assertEquals(ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.valmerix.fullcircle_streak_data/daily_streaks",
                resolver.getType(Uri.withAppendedPath(table, "2026-12-15")));
    }
}
