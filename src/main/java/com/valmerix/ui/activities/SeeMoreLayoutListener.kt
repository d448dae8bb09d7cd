/*
 * Decides once, after the description text has been laid out, whether to show the see-more control
 * and clamp the description to three lines.
 */
package com.valmerix.ui.activities

import android.util.Log
import android.view.ViewTreeObserver
import androidx.appcompat.app.VisibilityHelpers
import androidx.browser.customtabs.FormHelpers

class SeeMoreLayoutListener(private val activity: NewCompProfileActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Only run once when the text first appears layouted.
        if (activity.needsLineCheck) {
            // Global layout fires on every pass and this listener is not removed here, so the flag
            // is cleared first to keep later passes from repeating the check.
            activity.needsLineCheck = false

            Log.d("NewCompProfileActivity", "setProfileData: ....\$" + activity.binding.tvDescription.lineCount)
            // lineCount is only meaningful after layout; for example, 5 lines shows tvSeeMore and
            // passes maxLines 3 with a 0L duration, while 3 lines hides it.
            if (activity.binding.tvDescription.lineCount > 3) {
                VisibilityHelpers.show(activity.binding.tvSeeMore)
                Log.d("NewCompProfileActivity", "onGlobalLayout: ,,,,,>3")
                FormHelpers.animateInt(activity.binding.tvDescription, "maxLines", intArrayOf(3), 0L)
            } else {
                VisibilityHelpers.hide(activity.binding.tvSeeMore)
                Log.d("NewCompProfileActivity", "onGlobalLayout: ----else")
            }
        }
    }
}
