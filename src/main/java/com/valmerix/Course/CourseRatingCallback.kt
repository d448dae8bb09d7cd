/*
 * Submits each rating message with a fixed score of 5. Once the stored rating_count is at least 2,
 * it also asks CourseActivity to show the app review.
 */
package com.valmerix.Course

class CourseRatingCallback(private val activity: CourseActivity) : RatingCallback {
    override fun onRatingMessage(msg: String) {
        activity.submitRating(msg, 5f)
        if (activity.sharedPreferences!!
                .getInt("rating_count", 0) >= 2
        ) {
            CourseActivity.showAppReview(activity)
        }
    }
}
