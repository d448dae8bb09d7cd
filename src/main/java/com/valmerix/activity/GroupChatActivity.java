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
        findViewById(R.id.tvAskAi).setOnClickListener(v -> {
            if (!isFinishing()) {
                popupDialog.show();
            }
        });
        findViewById(R.id.tvHeaderMyActivity).setOnClickListener(new DiscussHeaderClickListener(this));
    }
}
