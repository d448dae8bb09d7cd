/*
 * Maps four URI shapes onto CourseDbHelper's two tables. target turns a URI into a table and a
 * selection, and args supplies the matching arguments; query, update and delete share both. Only
 * table URIs take inserts, and every change that touches rows notifies observers of its URI, which
 * cursors from query watch.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

/**
 * Provider of the courses kept for offline use (CourseContract.CoursesColumns) and of the named
 * lists (DatabaseContract.ListEntry). A table URI takes inserts and the caller's selection; one
 * more path segment addresses a course by its course id, or a list by its name.
 */
public class CourseProvider extends ContentProvider {
    private static final String AUTHORITY = "com.valmerix.fullcircle";
    private static final int COURSES = 100;
    private static final int COURSE_WITH_ID = 101;
    private static final int LISTS = 200;
    private static final int LIST_WITH_NAME = 201;

    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(AUTHORITY, "courses", COURSES);
        uriMatcher.addURI(AUTHORITY, "courses/*", COURSE_WITH_ID);
        uriMatcher.addURI(AUTHORITY, "lists", LISTS);
        uriMatcher.addURI(AUTHORITY, "lists/*", LIST_WITH_NAME);
    }

    public CourseDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new CourseDbHelper(getContext());
        return true;
    }

    /**
     * The table, and the selection the URI makes (its last segment as the key), or the caller's.
     */
    private String[] target(Uri uri, String selection) {
        // For lists/favorites this returns {"lists", "list_name=?", "favorites"}. A third element
        // means the URI fixes the selection and the caller's is ignored.
        switch (uriMatcher.match(uri)) {
            case COURSES:
                return new String[]{"courses", selection};
            case COURSE_WITH_ID:
                return new String[]{"courses", "course_id=?", uri.getLastPathSegment()};
            case LISTS:
                return new String[]{"lists", selection};
            case LIST_WITH_NAME:
                return new String[]{"lists", "list_name=?", uri.getLastPathSegment()};
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String[] args(String[] target, String[] selectionArgs) {
        // Item URIs replace the caller's arguments with the key. Table URIs pass them through, so
        // a null selection there matches every row.
        return target.length > 2 ? new String[]{target[2]} : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] target = target(uri, selection);
        Cursor cursor = dbHelper.getReadableDatabase().query(target[0], projection, target[1], args(target, selectionArgs), null, null, sortOrder);
        // Registering the URI lets notifyChange from insert, update or delete reach this cursor's
        // observers, and a table-URI cursor also hears changes on its item URIs.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = uriMatcher.match(uri);
        // Item URIs are rejected because the key comes from values.
        if (match != COURSES && match != LISTS) {
            throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
        long id = dbHelper.getWritableDatabase().insert(match == COURSES ? "courses" : "lists", null, values);
        // insert returns -1 on failure, such as a UNIQUE clash on course_id or list_name; then
        // null is returned and no one is notified.
        if (id == -1) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The returned URI ends in the new row's _id.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] target = target(uri, selection);
        int count = dbHelper.getWritableDatabase().update(target[0], values, target[1], args(target, selectionArgs));
        // Only a change that touched rows notifies, so a no-op update wakes no observers.
        if (count != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] target = target(uri, selection);
        // On a table URI with a null selection, SQLite deletes every row.
        int count = dbHelper.getWritableDatabase().delete(target[0], target[1], args(target, selectionArgs));
        if (count != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Table URIs report the multi-row type and key URIs the single-row type.
        switch (uriMatcher.match(uri)) {
            case COURSES:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/courses";
            case COURSE_WITH_ID:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/courses";
            case LISTS:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/lists";
            case LIST_WITH_NAME:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/lists";
            default:
                throw new IllegalStateException("Unknown URI " + uri);
        }
    }
}
