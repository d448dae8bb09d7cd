/*
 * Fills the loaded course details with the view model's infinity and enrolment flags and the
 * activity's sub-course and content lists, then saves them through the view model. Only when
 * content exists does it move the course id to the front of the recent list and write the first
 * three ids as JSON to the ListEntry content URI under the name courseId_list.
 */
package com.valmerix.Course

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import com.valmerix.sqlite.DatabaseContract
import com.google.gson.Gson
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.stream.Collectors

/**
 * Saves the current course details and keeps the three most recent course ids.
 */
internal suspend fun SubCourseActivity.onContentClick() {
    val value = this.viewModel.courseDetails.value
    value?.apply {
        // Unset flags default to infinity true and enrolled false.
        setInfinity(this@onContentClick.viewModel.isInfinity?.value ?: true)
    }
    value?.apply {
        setEnrolled(this@onContentClick.viewModel.isEnrolled.value ?: false)
    }
    value?.apply {
        setSubCourses(this@onContentClick.subCourseList)
        setContents(this@onContentClick.contentList)
    }
    // value may be null here and is passed on unchanged.
    this.viewModel.saveCourseDetails(value, this.contentResolver, this.viewModel.courseId)
    if (this.contentList.size > 0) {
        // courseId must be non-null. Adding at index 0 and then deduplicating through
        // LinkedHashSet keeps first occurrences, so [b, a, c] with a becomes [a, b, c].
        this.recentCourseIds.add(0, this.viewModel.courseId!!)
        val hashSet = LinkedHashSet(this.recentCourseIds)
        this.recentCourseIds.clear()
        this.recentCourseIds.addAll(hashSet)
        // Both branches keep the first three ids, e.g. [a, b, c, d] stores [a, b, c].
        val courseIds = if (this.recentCourseIds.size > 3) {
            if ((Build.VERSION.SDK_INT >= 24)) {
                this.recentCourseIds.stream().limit(3L).collect(Collectors.toList())
            } else {
                this.recentCourseIds.subList(0, 3)
            }
        } else {
            ArrayList(this.recentCourseIds)
        }
        val courseIdsArr: String = Gson().toJson(courseIds)
        val resolver = this.contentResolver
        try {
            Thread.currentThread().name
            val values = ContentValues()
            values.put("list_name", "courseId_list")
            values.put("list_data", courseIdsArr)
            val projection = arrayOf("list_name")
            val contentUri = DatabaseContract.ListEntry.CONTENT_URI
            val uri = Uri.withAppendedPath(contentUri, "courseId_list")
            val cursor = resolver.query(uri, projection, null, null, null)
            // Update the stored list if it exists, otherwise insert it
            if (cursor != null && cursor.count != 0) {
                cursor.close()
                resolver.update(uri, values, null, null)
            } else {
                cursor?.close()
                // Insert targets the base content URI, while query and update use it with
                // courseId_list appended.
                resolver.insert(contentUri, values)
            }
        } catch (e: Exception) {
            // Provider failures are printed and swallowed, so the caller carries on.
            e.printStackTrace()
        }
    }

}
