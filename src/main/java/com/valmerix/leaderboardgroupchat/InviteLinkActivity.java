/*
 * Reuses the generic back-screen layout: it sets the title, puts the link into the action text and
 * makes that view visible, and gives the back icon a SingleTargetClickListener.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;
import com.valmerix.activity.SingleTargetClickListener;

/**
 * A class group's invite link (classInviteLink extra), to copy and pass on; Close goes back.
 */
public class InviteLinkActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.screenTitle)).setText(R.string.invite_link);
        TextView link = findViewById(R.id.tvScreenAction);
        // A missing extra leaves the text empty, because a TextView shows null as empty text.
        link.setText(getIntent().getStringExtra("classInviteLink"));
        link.setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new SingleTargetClickListener(this, 7));
    }
}
