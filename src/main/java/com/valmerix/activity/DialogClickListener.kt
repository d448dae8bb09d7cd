/*
 * Dismisses the dialog it was created with on any click. kind is stored but does not change what a
 * click does.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View

// Closes the dialog it was made for (kind 10: the referral instructions' dismiss).
class DialogClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
