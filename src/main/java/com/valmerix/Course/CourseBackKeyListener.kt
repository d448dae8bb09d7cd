/*
 * On back key release, logs Course_halfScr_popup_locked_close, finishes CourseActivity and returns
 * true to consume the key; other events return false for the dialog's default handling.
 */
package com.valmerix.Course

import android.content.DialogInterface
import android.view.KeyEvent

class CourseBackKeyListener(val activity: CourseActivity) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only a released back key closes the screen
        if (keyEvent.action != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        activity.viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_close", null)
        activity.finish()
        return true
    }
}
