/*
 * Dismisses the rating sheet on click, but only while the activity is not finishing, so the
 * dismiss never runs during the activity's teardown.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Done" under the Play Store prompt of a rating sheet (kind 1: the course screen's) closes the
 * sheet.
 */
class DoneClickListener(
    private val activity: CourseActivity,
    private val sheet: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!activity.isFinishing) {
            sheet.dismiss()
        }
    }
}
