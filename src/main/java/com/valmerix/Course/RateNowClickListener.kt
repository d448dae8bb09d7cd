/*
 * Dismisses the sheet first and then calls CourseActivity.showAppReview with the activity, so the
 * store review begins once the rating sheet is gone.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Rate now" under the Play Store prompt of a rating sheet (kind 1: the course screen's) closes
 * the sheet and asks for the app's review in the store.
 */
class RateNowClickListener(
    private val activity: CourseActivity,
    private val sheet: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.dismiss()
        CourseActivity.showAppReview(activity)
    }
}
