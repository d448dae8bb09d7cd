/*
 * Creates the two tables on first open. Any version change drops both and rebuilds them empty, so
 * offline courses and lists are lost.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database behind CourseProvider: the courses kept for offline use, a row per course id, and the
 * named lists, a row per list name.
 */
public class CourseDbHelper extends SQLiteOpenHelper {

    public CourseDbHelper(Context context) {
        // Raising the version to 2 runs onUpgrade on existing installs.
        super(context, "courses.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on course_id makes a second insert for the same course fail, and
        // CourseProvider.insert reports that as null.
        db.execSQL("CREATE TABLE courses (_id INTEGER PRIMARY KEY AUTOINCREMENT, course_id TEXT NOT NULL UNIQUE, "
                + "course_string TEXT, course_date TEXT, course_visit_count INTEGER)");
        db.execSQL("CREATE TABLE lists (_id INTEGER PRIMARY KEY AUTOINCREMENT, list_name TEXT NOT NULL UNIQUE, list_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS courses");
        db.execSQL("DROP TABLE IF EXISTS lists");
        onCreate(db);
    }
}
