/*
 * Gives the content URI for the course provider's named lists. It is the course contract's base
 * URI with the lists path appended, and each list is reached by adding its name.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Named lists kept on the device (such as the ids of the courses the user studied last), in the
 * course provider.
 */
public final class DatabaseContract {

    public static final class ListEntry implements BaseColumns {
        /**
         * The lists; appending a list's name addresses that list.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(CourseContract.contentUri, "lists");
    }
}
