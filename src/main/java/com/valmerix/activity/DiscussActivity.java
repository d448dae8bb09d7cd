/*
 * Builds the discussion screen. The layout's title view shows the activity title, and two text
 * views start QuestionActivity and GroupChatActivity. A RecentDiscussionFragment is added into
 * flRecentDiscussions to list the recent discussions.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.fragment.RecentDiscussionFragment;

/**
 * The discussion screen that the home toolbar's messages icon and the drawer's messages item open:
 * the recent discussions, and the ways to ask a question and to the group chat.
 */
public class DiscussActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // setTitle runs first so that getTitle on the lines below returns this string for the
        // on-screen title.
        setTitle(R.string.screen_discuss);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        findViewById(R.id.tvAskQuestion).setOnClickListener(
                v -> startActivity(new Intent(this, QuestionActivity.class)));
        findViewById(R.id.tvGroupChat).setOnClickListener(
                v -> startActivity(new Intent(this, GroupChatActivity.class)));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flRecentDiscussions, new RecentDiscussionFragment()).commit();
    }
}
