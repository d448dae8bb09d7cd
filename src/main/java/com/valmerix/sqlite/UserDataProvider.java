/*
 * Exposes one saved user data string from private shared preferences as a read-only content
 * provider. onCreate opens the preferences file, and query wraps the stored value in a one-row
 * cursor. Insert, update and delete ignore their arguments and return null or 0.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.appcompat.widget.StringHelpers;

public class UserDataProvider extends ContentProvider {

    private static final int USER_DATA_WITH_KEY = 101;

    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only the exact "user_data" path under this authority matches; a URI with any further
        // segment gets NO_MATCH.
        uriMatcher.addURI("com.valmerix.fullcircle.userdata", "user_data", USER_DATA_WITH_KEY);
    }

    /**
     * Set in onCreate; it stays null when onCreate finds no context.
     */
    public SharedPreferences prefs;

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uriMatcher.match(uri) != USER_DATA_WITH_KEY) {
            throw new IllegalArgumentException(StringHelpers.concat("Cannot query unknown URI ", uri));
        } else {
            // Projection, selection and sort order are ignored. The cursor always has the one
            // column data_saved and one row, which holds the stored string, or an empty string
            // when the key was never written.
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"data_saved"});
            matrixCursor.addRow(new String[]{this.prefs.getString("prefs_user_data", "")});
            return matrixCursor;
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final boolean onCreate() {
        // Returning false without a context leaves prefs unset.
        if (getContext() == null) {
            return false;
        }
        this.prefs = getContext().getSharedPreferences("com.valmerix.fullcircleuser_data", Context.MODE_PRIVATE);
        return true;
    }

    @Override
    public final String getType(Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == USER_DATA_WITH_KEY) {
            return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.valmerix.fullcircle.userdata/user_data";
        }
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }
}
