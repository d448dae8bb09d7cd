/*
 * Dialog button listener that dismisses the RecentDiscussionFragment's alert dialog whatever
 * button is pressed, and does nothing when that dialog is null.
 */
package com.valmerix.fragment

import android.content.DialogInterface

class RecentDiscussionDismissListener(val recentDiscussionFragment: RecentDiscussionFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        recentDiscussionFragment.alertDialog?.dismiss()
    }
}
