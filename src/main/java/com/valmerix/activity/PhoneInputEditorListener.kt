/*
 * Lets the keyboard's Done action press the Next button. Returning true consumes Done; false
 * leaves other actions to default handling.
 */
package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PhoneInputEditorListener(val activity: PhoneInputActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.binding!!.btnNext.performClick()
            return true
        }
        return false
    }
}
