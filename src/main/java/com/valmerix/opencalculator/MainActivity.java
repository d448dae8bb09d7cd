/*
 * Shows only a title: it sets the activity title from a string resource and copies it into the
 * plain layout's title view.
 */
package com.valmerix.opencalculator;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * The calculator a test offers beside its questions. It shows its title until its content is
 * built.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.tests_calculator_title);
        // The view is filled from getTitle, so it shows the resource set just above.
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
