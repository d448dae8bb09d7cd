/*
 * Click handler for the group chat popup header: logs the Discuss_HeaderMyActivity event, opens
 * MyActivity, then cancels the popup dialog.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class DiscussHeaderClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        GroupChatActivity activity = this.activity;
        activity.firebaseAnalytics.logEvent("Discuss_HeaderMyActivity", null);
        activity.startActivity(new Intent(activity, (Class<?>) MyActivity.class));
        // cancel also runs any cancel listener set on the dialog.
        activity.popupDialog.cancel();
    }

    public DiscussHeaderClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }
}
