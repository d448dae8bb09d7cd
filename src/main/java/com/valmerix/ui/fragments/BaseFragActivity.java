/*
 * Shows a plain layout whose only filled view is a heading that carries the activity title.
 */
package com.valmerix.ui.fragments;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.BaseActivity;

/**
 * The My Analysis screen that the drawer's analysis item opens. It shows its title until its
 * content is built.
 */
public class BaseFragActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        // The title is set first so that getTitle returns the analysis string, which the heading
        // then copies.
        setTitle(R.string.screen_my_analysis);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
