/*
 * Marks one entry of the current course as done from the launching intent, then notifies observers
 * and saves. run copies the intent extras into the view model. It matches by test ID when an
 * attempted-test ID is present and by content ID otherwise. Only on a match does it repost the
 * same course details object, toggle contentUpdated and launch a save on the IO dispatcher.
 */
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
        if (activity.viewModel.courseDetails.value?.getCourses() != null) {
            lessonSize = activity.viewModel.courseDetails.value!!.getCourses().size
        }
        // Without the extra this stores -1.
        activity.viewModel.viewedContentId = intent.getLongExtra("ViewedContentID", -1)

        // 1 means match by viewed content ID; 2 means match by test ID, chosen whenever the
        // AttemptedTestID extra is present.
        var type = 1
        if (null != intent.getStringExtra("AttemptedTestID")) {
            activity.viewModel.attemptedTestId = intent.getStringExtra("AttemptedTestID")
            type = 2
        }
        val contentResolver = activity.contentResolver
        var isSuccess: Boolean = false

        // An attempted test marks its test entry, otherwise the viewed content gets marked
        if (type == 2) {
            // Test IDs are compared ignoring case, and only the first matching content is marked.
            val index = activity.viewModel.courseDetails.value?.getContents()?.indexOfFirst { it.getTestId().equals(activity.viewModel.attemptedTestId, ignoreCase = true) }
            if (index != null && index != -1) {
                isSuccess = true
                activity.viewModel.courseDetails.value?.getContents()?.get(index!!)?.markTestAttempted()
            }
        } else {
            val index = activity.viewModel.courseDetails.value?.getContents()?.indexOfFirst { it.getContentId() == activity.viewModel.viewedContentId }
            if (index != null && index != -1) {
                isSuccess = true
                activity.viewModel.courseDetails.value?.getContents()?.get(index!!)?.markViewed()
            }
        }

        if (isSuccess) {
            // Reposting the same object makes observers see the in-place change; contentUpdated
            // turns true when it was false or null and false when it was true, so each update
            // yields a new value.
            activity.viewModel.courseDetails.postValue(activity.viewModel.courseDetails.value)
            activity.viewModel.contentUpdated.postValue(activity.viewModel.contentUpdated.value != true)
            // The save runs in the view model's scope, so it is not tied to the caller of run.
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
                activity.viewModel.saveCourseDetails(contentResolver)
            }
        }
    }
}
