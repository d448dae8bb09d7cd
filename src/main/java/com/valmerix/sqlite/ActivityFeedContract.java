/*
 * Defines the content URIs for activity feed data: one base URI and three nested classes, each
 * with a contentUri that adds one path segment to the base, such as base plus
 * "/timeline_question". Implementing BaseColumns gives each nested class the standard _ID and
 * _COUNT column names.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ActivityFeedContract {
    public static final Uri contentUri = Uri.parse("content://com.valmerix.fullcircleactivity_feed");

    public static final class ActivityFeedOfflineColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ActivityFeedContract.contentUri, "activity_feed_offline");
    }

    public static final class TimelineDocVideoColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ActivityFeedContract.contentUri, "timeline_doc_video");
    }

    public static final class TimelineQuestionColumns implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ActivityFeedContract.contentUri, "timeline_question");
    }
}
