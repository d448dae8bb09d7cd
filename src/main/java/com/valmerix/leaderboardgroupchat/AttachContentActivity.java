/*
 * Opens a titled back screen for attaching content; the back icon passes this activity to
 * CourseSwitchClickListener with code 9.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.activity.BaseActivity;
import com.valmerix.R;

/**
 * Content to attach to a class group's discussion, opened from its attach icon.
 */
public class AttachContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        // The activity title is set first and then read back into the header view.
        setTitle(R.string.screen_attach_content);
        ((TextView) findViewById(R.id.screenTitle)).setText(getTitle());
        findViewById(R.id.ivBack).setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 9));
    }
}
