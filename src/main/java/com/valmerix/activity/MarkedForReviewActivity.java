/*
 * Shows a plain screen whose only content is its title: the title string is set on the activity
 * and then copied into the layout's own title view.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The questions the user marked for review in their tests. It shows its title until its
 * content is built.
 */
public class MarkedForReviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_marked_for_review);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
