/*
 * Hands every check change of the radio group, whichever button was picked, to the sign-up
 * screen's updateSubmitState.
 */
package com.valmerix.activity

import android.widget.RadioGroup

/**
 * A gender choice on the sign-up screen (kind 1) recolours its button.
 */
class RadioChangeListener(val activity: NewSignUpActivity, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.updateSubmitState()
    }
}
