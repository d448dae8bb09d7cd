/*
 * Supplies the base content URI and the courses table URI, which is that base with "/courses"
 * added.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class CourseContract {
    public static final Uri contentUri = Uri.parse("content://com.valmerix.fullcircle");

    public static final class CoursesColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(CourseContract.contentUri, "courses");
    }
}
