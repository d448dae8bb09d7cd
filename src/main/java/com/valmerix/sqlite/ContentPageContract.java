/*
 * Holds the content URIs for offline content page data: a base URI plus three nested classes, each
 * adding one table segment such as "questions_offline". Two nested classes get BaseColumns' _ID
 * and _COUNT names, while DiscussOfflineColumns carries only its URI.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ContentPageContract {
    public static final Uri contentUri = Uri.parse("content://com.valmerix.fullcirclecontent_page");

    public static final class ContentPageOfflineColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ContentPageContract.contentUri, "content_page_offline");
    }

    public static final class DiscussOfflineColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ContentPageContract.contentUri, "discuss_offline");
    }

    public static final class QuestionsOfflineColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ContentPageContract.contentUri, "questions_offline");
    }
}
