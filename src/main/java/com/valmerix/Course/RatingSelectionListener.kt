/*
 * Handles a choice in the feedback sheet's rating radio group, logging an analytics event on every
 * change. Excellent records 5 and submits at once, possibly showing a Play Store prompt. Average
 * and Poor record 3 or 1 and replace the rating row with the feedback form, so nothing is
 * submitted here for them.
 */
package com.valmerix.Course

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.valmerix.R
import com.valmerix.databinding.BottomSheetCourseFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatingSelectionListener(
    private val activity: CourseActivity,
    private val feedbackBinding: BottomSheetCourseFeedbackBinding,
    private val bottomSheet: BottomSheetDialog,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, selectedId: Int) {
        activity.viewModel.firebaseAnalytics.logEvent("CourseScr_rating_block_click", null)
        // Excellent sets 5 and submits right away with empty feedback. The sheet closes at once
        // unless it shows the Play Store prompt, which its Done and Rate now buttons close.
        if (selectedId == R.id.rbExcellent) {
            activity.rating = 5f
            val bundle = Bundle().apply { putString("Screen_Name", "Course Screen") }
            activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)

            // The prompt shows only while the stored rating_count is below 2, such as 0 or 1; at 2
            // or more the sheet is dismissed right after submitting. Throws if sharedPreferences
            // is null.
            val ratingCount = activity.sharedPreferences!!.getInt("rating_count", 0)
            if (ratingCount < 2) {
                feedbackBinding.layoutRateUs.llRateOnPlayStore.visibility = View.VISIBLE
            }

            // Both buttons get listeners even when the prompt stays hidden.
            feedbackBinding.layoutRateUs.tvDone.setOnClickListener(DoneClickListener(activity, bottomSheet, 1))
            feedbackBinding.layoutRateUs.tvRateNow.setOnClickListener(RateNowClickListener(activity, bottomSheet, 1))

            activity.submitRating("", activity.rating)
            if (ratingCount >= 2) {
                bottomSheet.dismiss()
            }
        }
        // Separate ifs, but the IDs differ, so at most one branch runs per change.
        if (selectedId == R.id.rbAverage) {
            activity.rating = 3f
            feedbackBinding.llRating.visibility = View.GONE
            feedbackBinding.tvTitle.text = activity.getString(R.string.please_share_your_feedback)
            feedbackBinding.llFeedback.visibility = View.VISIBLE
        }
        if (selectedId == R.id.rbPoor) {
            activity.rating = 1f
            feedbackBinding.tvTitle.text = activity.getString(R.string.please_share_your_feedback)
            feedbackBinding.llRating.visibility = View.GONE
            feedbackBinding.llFeedback.visibility = View.VISIBLE
        }
    }
}
