/*
 * Creates and versions the SQLite file streaks.db, whose user_streaks table keeps the study
 * duration, current streak count and longest streak for each date.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database behind StreakProvider: one user_streaks table, a row per date.
 */
public class StreakDbHelper extends SQLiteOpenHelper {

    public StreakDbHelper(Context context) {
        super(context, "streaks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user_streaks (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, "
                + "duration INTEGER NOT NULL, streak_count INTEGER NOT NULL, longest_streak INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all streak rows rather than migrating them, then rebuilds the empty
        // table.
        db.execSQL("DROP TABLE IF EXISTS user_streaks");
        onCreate(db);
    }
}
