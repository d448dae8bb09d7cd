/*
 * Starts the course and test screens through explicit intents. Every test launcher builds its
 * intent with testIntent, which carries the test id under the "quizId" key, along with the name
 * and course id. The practice, review and list variants only add extras to that intent, so the
 * modes differ only by those extras. Only openCourse adds a new-task flag when the caller is not
 * an Activity.
 */
package com.valmerix.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Course helpers shared by the screens that show courses.
 */
public final class CourseUtils {

    /**
     * Logs the named analytics event.
     */
    public static void logEvent(Context context, String event) {
        // Passes no parameters, so only the event name is recorded.
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    /**
     * Opens a test to attempt: its questions one per page, submitted from the last page.
     */
    public static void openTest(android.content.Context context, String testId, String testName, String courseId) {
        context.startActivity(testIntent(context, testId, testName, courseId));
    }

    /**
     * Opens a test to practise: each answer is checked on its page, with its solution.
     */
    public static void openPracticeTest(android.content.Context context, String testId, String testName, String courseId) {
        context.startActivity(testIntent(context, testId, testName, courseId).putExtra("isPractice", true));
    }

    /**
     * Opens an attempted test's solutions: the user's last answers checked, with each solution.
     */
    public static void openTestSolutions(android.content.Context context, String testId, String testName, String courseId) {
        context.startActivity(testIntent(context, testId, testName, courseId).putExtra("isReview", true));
    }

    /**
     * Shared base intent of every test launcher, which callers extend before starting it, so
     * renaming a key here changes it for all of them.
     */
    public static android.content.Intent testIntent(android.content.Context context, String testId, String testName, String courseId) {
        return new android.content.Intent(context, com.valmerix.activity.TestActivity.class)
                .putExtra("quizId", testId)
                .putExtra("testName", testName)
                .putExtra("courseId", courseId);
    }

    /**
     * Opens a course's screen: its header, progress, chapters, rating and options.
     */
    public static void openCourse(Context context, String courseId) {
        android.content.Intent intent = new android.content.Intent(context, com.valmerix.Course.CourseActivity.class)
                .putExtra("courseId", courseId);
        // The platform refuses to start an activity from a non-Activity context unless the
        // activity gets a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a test of a content list: the list (as JSON) and the test's place in it go along, so
     * the test screen can go on to the next item; sourceType and sourceId say where it came from.
     */
    public static void openTestFromList(Context context, String testId, String testName, String courseId,
                                        String contentListJson, int position, int sourceType, String sourceId) {
        // The whole list travels as one JSON string, and position is this test's index in it.
        context.startActivity(testIntent(context, testId, testName, courseId)
                .putExtra("docsVideosList", contentListJson)
                .putExtra("position", position)
                .putExtra("sourceType", sourceType)
                .putExtra("sourceId", sourceId));
    }
}
