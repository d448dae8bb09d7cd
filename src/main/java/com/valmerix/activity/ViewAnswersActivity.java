/*
 * Shows the view-answers screen as a back bar with a fixed title, and its back icon is wired to a
 * SwitchClickListener for this activity.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The answers of the discussed test questions, opened from their discussions screen.
 */
public class ViewAnswersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        setTitle(R.string.screen_view_answers);
        ((TextView) findViewById(R.id.screenTitle)).setText(getTitle());
        findViewById(R.id.ivBack).setOnClickListener(new SwitchClickListener(this, 5));
    }
}
