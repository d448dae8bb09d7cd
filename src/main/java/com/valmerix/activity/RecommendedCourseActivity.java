/*
 * Shows the recommended-courses screen: a titled layout whose back arrow finishes it, with
 * RecommendedCourseFragment placed in courseSubContainer.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * The courses recommended for the user's class. It shows its title until its content is built.
 */
public class RecommendedCourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        setTitle(R.string.screen_recommended_courses);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // one already there, so none is added twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.courseSubContainer, new com.valmerix.fragment.RecommendedCourseFragment()).commit();
        }
    }
}
