/*
 * Sets up a plain screen that shows only a title: the study title string becomes the activity
 * title, which is then copied into the layout's title view.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The user's study activity, opened from the drawer. It shows its title until its content is built.
 */
public class StudyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_study_activity);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
