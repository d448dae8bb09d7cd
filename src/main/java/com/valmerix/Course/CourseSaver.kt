/*
 * Stores the given course details as JSON in the courses content provider, stamped as visited and
 * with the current time. save returns at once on null details. It updates the row at the
 * activity's course URI if a query there returns any row, and inserts a new row otherwise.
 */
package com.valmerix.Course

import android.content.ContentValues
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CourseSaver(private val details: CourseDetailsObject?, private val activity: CourseActivity) {
    suspend fun save() {
        if(details == null)
            return

        if (!details.isVisited()) {
            details.setVisited(true)
        }
        val date = Date(System.currentTimeMillis())
        // The same text goes into the JSON's last visit date and the course_date column, with a
        // fixed US locale and a 12-hour clock with AM/PM.
        val dateText = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(date)
        details.setLastVisitDate(dateText)
        val json = Gson().toJson(details)

        val values = ContentValues()
        values.put("course_id", activity.viewModel.courseId)
        values.put("course_string", json)
        values.put("course_date", dateText)
        values.put("course_visit_count", details.isVisited())

        val projection = arrayOf("_id", "course_id")
        val item = activity.contentResolver.query(activity.courseUri!!, projection, null, null, null)
        // The cursor only checks whether a row exists and is closed on both branches.
        if (item != null && item.count >= 1) {
            activity.contentResolver.update(activity.courseUri!!, values, null, null)
            item.close()
        }
        else {
            item?.close()
            activity.contentResolver.insert(CourseContract.CoursesColumns.contentUri, values)
        }
    }
}
