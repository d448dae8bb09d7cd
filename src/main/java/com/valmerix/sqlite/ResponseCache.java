/*
 * Stores the server's last JSON answer for each call in a small SQLite file, one row per call name
 * with the time it was saved. The constructor is private, so the static put is the only way in
 * from outside. Each put opens a helper on the application context and closes it in
 * try-with-resources.
 */
package com.valmerix.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The server's last answers, kept by call name: one response_cache table, a row per call.
 */
public final class ResponseCache extends SQLiteOpenHelper {

    private ResponseCache(Context context) {
        super(context, "response_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE response_cache (api TEXT PRIMARY KEY, response TEXT NOT NULL, saved_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every cached answer and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS response_cache");
        onCreate(db);
    }

    /**
     * Keeps json as the answer of the call api, in place of the one kept before.
     */
    public static void put(Context context, String api, String json) {
        try (ResponseCache cache = new ResponseCache(context.getApplicationContext())) {
            ContentValues row = new ContentValues();
            row.put("api", api);
            row.put("response", json);
            row.put("saved_at", System.currentTimeMillis());
            // CONFLICT_REPLACE deletes the existing row with the same api key before inserting, so
            // each call keeps exactly one row and saved_at is the time of the latest put.
            cache.getWritableDatabase().insertWithOnConflict("response_cache", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
