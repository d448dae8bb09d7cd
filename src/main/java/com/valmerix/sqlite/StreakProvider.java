/*
 * Serves daily streak rows from the "user_streaks" table through the content provider API. Each
 * call resolves its URI with one shared UriMatcher. The bare "daily_streaks" path acts on the
 * whole table with the caller's selection, while "daily_streaks/<segment>" replaces any selection
 * with a match on the date column. Writes go through the database from the helper built in
 * onCreate, and each write that changes rows calls notifyChange on the request URI so cursors
 * returned by query can refresh.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.StringHelpers;

public class StreakProvider extends ContentProvider {

    /**
     * Created in onCreate, which the platform runs before any query or write, so the other methods
     * assume it is already set.
     */
    public StreakDbHelper dbHelper;

    private static final int DAILY_STREAKS = 100;

    private static final int DAILY_STREAKS_WITH_DATE = 101;

    /**
     * Maps provider URIs to the two codes; any other URI gives NO_MATCH, which every method here
     * rejects with an exception.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.valmerix.fullcircle_streak_data", "daily_streaks", DAILY_STREAKS);
        // The "*" wildcard matches exactly one segment of any text, so the date itself is never
        // validated here, and daily_streaks/a/b matches neither entry.
        uriMatcher.addURI("com.valmerix.fullcircle_streak_data", "daily_streaks/*", DAILY_STREAKS_WITH_DATE);
    }

    @Override
    public final boolean onCreate() {
        this.dbHelper = new StreakDbHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        Cursor cursor;
        // A dated URI ignores the selection and selectionArgs passed in and filters on date equal
        // to the last path segment; the table URI passes the caller's values through unchanged.
        switch (uriMatcher.match(uri)) {
            case DAILY_STREAKS_WITH_DATE:
                cursor = database.query("user_streaks", projection, "date=?", new String[]{uri.getLastPathSegment()}, null, null, sortOrder);
                break;
            case DAILY_STREAKS:
                cursor = database.query("user_streaks", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException(StringHelpers.concat("Cannot query unknown URI ", uri));
        }
        // Registering the request URI lets the cursor hear of later changes that the write methods
        // announce with notifyChange.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Only the table URI accepts inserts. The checks run in the order date, duration,
        // streak_count, longest_streak, so the first missing value decides the message; getAsLong
        // and getAsInteger also return null for values that cannot be converted to numbers.
        if (uriMatcher.match(uri) != DAILY_STREAKS) {
            throw new IllegalArgumentException(StringHelpers.concat("Insertion is not supported for ", uri));
        } else if (values.getAsString("date") == null) {
            throw new IllegalArgumentException("Streaks require a date");
        } else if (values.getAsLong("duration") == null) {
            throw new IllegalArgumentException("Streaks require a duration in seconds");
        } else if (values.getAsInteger("streak_count") == null) {
            throw new IllegalArgumentException("Insert query requires a streak count");
        } else if (values.getAsInteger("longest_streak") != null) {
            // SQLiteDatabase.insert returns -1 on failure instead of throwing, so that case is
            // logged and null is returned without notifying observers.
            long insertedID = this.dbHelper.getWritableDatabase().insert("user_streaks", null, values);
            if (insertedID == -1) {
                Log.e("StreakProvider", "Failed to insert row for " + uri);
                return null;
            }
            getContext().getContentResolver().notifyChange(uri, null);
            // The new row's date is appended to the table URI, e.g. daily_streaks/2026-12-14, the
            // dated form that query, update and delete read.
            return Uri.withAppendedPath(uri, values.getAsString("date"));
        } else {
            throw new IllegalArgumentException("Insert query requires longest streak count as well");
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Routes like query: the dated form overrides the caller's selection with the date taken
        // from the path.
        switch (uriMatcher.match(uri)) {
            case DAILY_STREAKS_WITH_DATE:
                return updateRows(uri, values, "date=?", new String[]{uri.getLastPathSegment()});
            case DAILY_STREAKS:
                return updateRows(uri, values, selection, selectionArgs);
            default:
                throw new IllegalArgumentException(StringHelpers.concat("Update is not supported for ", uri));
        }
    }

    /**
     * Unlike insert, only keys present in values are checked, so an update of streak_count alone
     * passes, while a date or duration key present with a null value is rejected. An empty set
     * returns 0 without opening the database or notifying.
     */
    public final int updateRows(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("date") && values.getAsString("date") == null) {
            throw new IllegalArgumentException("Streaks require a date");
        } else if (values.containsKey("duration") && values.getAsLong("duration") == null) {
            throw new IllegalArgumentException("Streaks require duration in seconds");
        } else if (values.size() == 0) {
            return 0;
        } else {
            int count = this.dbHelper.getWritableDatabase().update("user_streaks", values, selection, selectionArgs);
            if (count != 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            return count;
        }
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted;
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case DAILY_STREAKS_WITH_DATE:
                // As in query, a dated URI removes only rows whose date equals its last segment;
                // the table URI with a null selection deletes every row.
                deleted = database.delete("user_streaks", "date=?", new String[]{uri.getLastPathSegment()});
                break;
            case DAILY_STREAKS:
                deleted = database.delete("user_streaks", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException(StringHelpers.concat("Deletion is not supported for ", uri));
        }
        if (deleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return deleted;
    }

    @Override
    public final String getType(Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == DAILY_STREAKS) {
            return ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.valmerix.fullcircle_streak_data/daily_streaks";
        }
        if (match == DAILY_STREAKS_WITH_DATE) {
            return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.valmerix.fullcircle_streak_data/daily_streaks";
        }
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }
}
