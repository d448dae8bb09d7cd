package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The tests recommended for the user. It shows its title until its content is built.
 */
public class RecommendedTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_recommended_tests);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
