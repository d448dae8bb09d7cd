/*
 * Handles the profile screen's popup menu items; blocking writes a per-user flag to preferences
 * and flips the menu's option.
 */
package androidx.compose.ui.graphics

import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.valmerix.R
import com.valmerix.commondialog.CommonDialogHelper
import com.valmerix.ui.activities.FollowUnFollowCoroutine
import com.valmerix.ui.activities.NewCompProfileActivity

// The profile's menu: follow, or block/unblock after asking.
class ProfileMenuClickListener(val activity: NewCompProfileActivity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_follow -> activity.FollowUnFollowCoroutine()
            // The item's title, with a question mark added, serves as the dialog's question, and
            // the bare title serves as its confirm button.
            R.id.action_block -> CommonDialogHelper(activity, item.title.toString() + "?", item.title.toString(),
                activity.getString(R.string.cancel)) {
                // E.g. showBlockOption true stores blocked_<userId> as true, sets the option to
                // false and shows the blocked toast; a null option counts as false.
                val blocked = activity.showBlockOption == true
                activity.defaultSharedPref.edit().putBoolean("blocked_" + activity.userId, blocked).apply()
                activity.showBlockOption = !blocked
                Toast.makeText(activity, if (blocked) R.string.blocked else R.string.unblocked, Toast.LENGTH_SHORT).show()
            }.show()
            else -> return false
        }
        return true
    }
}
