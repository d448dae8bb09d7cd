/*
 * Shows a plain screen holding only a title. setTitle must run first, because the layout's title
 * view is filled from getTitle.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The user's own activity in the discussions, opened from the group chat's header. It shows its
 * title until its content is built.
 */
public class MyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.my_activity);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
