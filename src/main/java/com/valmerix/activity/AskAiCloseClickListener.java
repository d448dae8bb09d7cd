/*
 * Click handler for the AskAI popup's close control: logs the AskAI_popup_close event, then
 * dismisses the group chat activity's popup dialog.
 */
package com.valmerix.activity;

import android.view.View;

public final class AskAiCloseClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        GroupChatActivity activity = this.activity;
        activity.firebaseAnalytics.logEvent("AskAI_popup_close", null);
        // dismiss, unlike cancel, does not fire the dialog's cancel listener.
        activity.popupDialog.dismiss();
    }

    public AskAiCloseClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }
}
