/*
 * Forwards each rating message to the activity's showRatingMessage, always with a fixed 4.0f as
 * the second argument.
 */
package com.valmerix.Course

class CourseMessageListener(
    val activity: CourseActivity
) : RatingCallback {

    override fun showMessage(msg: String) {
        activity.showRatingMessage(msg, 4.0f)
    }
}
