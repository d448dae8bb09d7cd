/*
 * Re-evaluates the sign-up button through NewSignUpActivity.updateSubmitState each time the terms
 * box changes, whether it is ticked or unticked.
 */
package com.valmerix.activity

import android.widget.CompoundButton

/**
 * Ticking the terms box recolours the sign-up button.
 */
class TermsCheckListener(val activity: NewSignUpActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.updateSubmitState()
    }
}
