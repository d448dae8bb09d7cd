/*
 * Opens a titled back screen for picking a test; the back icon passes this activity to
 * ClickDispatchListener with code 7.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.Course.ClickDispatchListener;
import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * Where a test is picked to attach to a class group's discussion; Close leaves it.
 */
public class AttachTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.screenTitle)).setText(R.string.attach_test);
        // Unlike the content screen, the activity's own title is left unset; only the header text
        // changes.
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatchListener(this, 7));
    }
}
