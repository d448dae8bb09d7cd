package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The user's learning streak, opened from the home streak views and from the streak reminders. It
 * shows its title until its content is built.
 */
public class StreakDetailActivityNew extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_streak_detail);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
