/*
 * Dialog callback for the terms prompt that does nothing on dismiss.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog

class TermsDismissListener : CommonDialog.CommonDialogCallback {
    override fun onDismiss() {}
}
