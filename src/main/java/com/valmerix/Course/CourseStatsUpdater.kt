/*
 * Decides whether the current course counts as completed from a CourseStats result and a score
 * saved in default preferences under a key built from the course ID, then logs the counts.
 */
package com.valmerix.Course

import android.util.Log
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.CourseStats

class CourseStatsUpdater(private val activity: CourseActivity) {
    // The course counts as completed once everything is covered and, if there is watchable content, the stored score reaches 50
    suspend fun update(result: CourseStats) {
        val watched = result.watched()
        val attempted = result.attempted()
        val done = watched + attempted
        val totalWatched = result.totalWatchable()
        val totalAttempt = result.totalTestable()
        val totalScore = totalWatched + totalAttempt
        // Exact equality, so a done count above the total is also treated as not complete.
        if (done == totalScore) {
            if (totalWatched > 0) {
                val score = activity.viewModel.defaultPreferences.getFloat(AppConstants.COURSE_SCORE_PREFIX + activity.viewModel.courseId, 0f)
                // A stored score of 120 over 3 watchable items gives 40, below 50, so not
                // completed; 150 gives 50 and completes. toInt truncates, so 49.9 becomes 49.
                val percentage = (score / totalWatched).toInt()
                if (percentage < 50) {
                    activity.viewModel.courseCompleted.value = false
                } else {
                    activity.viewModel.courseCompleted.value = true
                }
            } else {
                activity.viewModel.courseCompleted.value = true
            }
        } else {
            activity.viewModel.courseCompleted.value = false
        }
        Log.e("ccccc", "coursestat-${watched}__${totalWatched}${attempted}_${totalAttempt}")
    }
}
