/*
 * Finishes the given activity once the common dialog reports that it was dismissed.
 */
package com.valmerix.ui.activities

import com.valmerix.commondialog.CommonDialog

class ActivityFinishListener(private val activity: NewCompProfileActivity) : CommonDialog.CommonDialogCallback {
    override fun onDismiss() {
        activity.finish()
    }
}
