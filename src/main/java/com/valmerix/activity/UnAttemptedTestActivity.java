package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The tests of the user's courses that they have not attempted yet. It shows its title until
 * its content is built.
 */
public class UnAttemptedTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_unattempted_tests);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
