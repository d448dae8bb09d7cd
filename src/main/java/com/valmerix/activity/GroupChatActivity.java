package com.valmerix.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * The group chat of the discussions, opened from the discussion screen. Its header leads to the
 * user's activity, and Ask AI shows the Ask-AI popup. It shows its title until its messages are
 * built.
 */
public class GroupChatActivity extends BaseActivity {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * The Ask-AI popup, made with the screen and shown by Ask AI.
     */
    public Dialog popupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        setTitle(R.string.group_chat);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.dialog_ask_ai);
        popupDialog.findViewById(R.id.ivAskAiClose).setOnClickListener(new AskAiCloseClickListener(this));
        popupDialog.findViewById(R.id.tvAskAiStart).setOnClickListener(v -> startActivity(new android.content.Intent(this, AskValmerixAi.class)));
        findViewById(R.id.tvAskAi).setOnClickListener(v -> {
            if (!isFinishing()) {
                popupDialog.show();
            }
        });
        findViewById(R.id.tvGroupShare).setOnClickListener(v -> showShareSheet());
        findViewById(R.id.tvHeaderMyActivity).setOnClickListener(new DiscussHeaderClickListener(this));
    }

    /**
     * Shares the group's invite: target 0 through WhatsApp, any other through the app the user picks.
     */
    public void shareLink(int target) {
        com.valmerix.util.DateUtil.shareApp(target, this, firebaseAnalytics, getString(R.string.group_invite, getTitle()));
    }

    /**
     * The share popup: WhatsApp, the other apps, or the invite through the app the user picks.
     */
    public void showShareSheet() {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        android.view.View view = getLayoutInflater().inflate(R.layout.sheet_share_options, null, false);
        view.findViewById(R.id.tvShareWhatsapp).setOnClickListener(new com.valmerix.Course.CourseDialogClickListener(2, this, sheet));
        view.findViewById(R.id.tvShareApps).setOnClickListener(new com.valmerix.Course.MultiActionClickListener(5, this, sheet));
        view.findViewById(R.id.tvShareEarn).setOnClickListener(new com.valmerix.Course.ShareActionClickListener(3, this, sheet));
        sheet.setContentView(view);
        sheet.show();
    }
}
