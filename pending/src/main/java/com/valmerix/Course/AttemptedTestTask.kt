package com.valmerix.Course

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttemptedTestTask(
    private val activity: SubCourseActivity,
    private val intent: Intent
) {
    suspend fun run() {
        var lessonSize = 0
        if (activity.courseViewModel.courseDetails.value?.getCourses() != null) {
            lessonSize = activity.courseViewModel.courseDetails.value!!.getCourses().size
        }
        // -1 when the extra is absent.
        activity.courseViewModel.viewedContentId = intent.getLongExtra("ViewedContentID", -1)

        var type = 1
        // An attempted test id takes precedence over the viewed content id.
        if (null != intent.getStringExtra("AttemptedTestID")) {
            activity.courseViewModel.attemptedTestId = intent.getStringExtra("AttemptedTestID")
            type = 2
        }
        val contentResolver = activity.contentResolver
        var isSuccess: Boolean = false

        // An attempted test marks its test entry, otherwise the viewed content gets marked
        if (type == 2) {
            // Test ids are matched ignoring case.
            val index = activity.courseViewModel.courseDetails.value?.getContents()?.indexOfFirst { it.getTestId().equals(activity.courseViewModel.attemptedTestId, ignoreCase = true) }
            if (index != -1) {
                isSuccess = true
                activity.courseViewModel.courseDetails.value?.getContents()?.get(index!!)?.markTestAttempted()
            }
        } else {
            val index = activity.courseViewModel.courseDetails.value?.getContents()?.indexOfFirst { it.getContentId() == activity.courseViewModel.viewedContentId }
            if (index != -1) {
                isSuccess = true
                activity.courseViewModel.courseDetails.value?.getContents()?.get(index!!)?.markViewed()
            }
        }

        if (isSuccess) {
            // The entry was changed in place, so the same object is posted again to notify
            // observers.
            activity.courseViewModel.courseDetails.postValue(activity.courseViewModel.courseDetails.value)
            // Flipping the flag makes every update emit a new value; null counts as false, so the
            // first update posts true.
            activity.courseViewModel.contentUpdated.postValue(activity.courseViewModel.contentUpdated.value != true)
            // Saving runs on the IO dispatcher, off the calling thread.
            activity.courseViewModel.viewModelScope.launch(Dispatchers.IO) {
                activity.courseViewModel.saveCourseDetails(contentResolver)
            }
        }
    }
}
