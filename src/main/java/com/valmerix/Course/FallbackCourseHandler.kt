package com.valmerix.Course

import android.text.TextUtils
import android.util.Log
import com.valmerix.util.CourseUtils

class FallbackCourseHandler(private val activity: SubCourseActivity) {

    /** Opens the fallback course, if one is given, and closes this screen. */
    suspend fun handle(courseId: String?) {
        Log.e("#ccc", "fallbackCourseId$courseId")
        // A null or empty id leaves this screen open.
        if (!TextUtils.isEmpty(courseId)) {
            CourseUtils.openCourse(activity.activityContext, courseId!!)
            activity.finish()
        }
    }
}
