/*
 * Sets up the call-back screen with screen_plain and copies the screen_schedule_callback title
 * into screenTitle; no other view or handler is set up here.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * Where the user asks for a call back; HomeActivity opens it on top when started with
 * isScheduleCallbackRequest. It shows its title until its content is built.
 */
public class ScheduleCallBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_schedule_callback);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
