/*
 * Shows a course's tests under a titled back bar. The courseName extra becomes the title, and a
 * CourseSubFragment fills the container. That fragment is given only the courseId extra.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.Course.CourseSwitchClickListener;
import com.valmerix.R;
import com.valmerix.fragment.CourseSubFragment;

/**
 * The tests of a course (courseId and courseName extras), opened from its chapter screen.
 */
public class TestCourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        setTitle(getIntent().getStringExtra("courseName"));
        ((TextView) findViewById(R.id.screenTitle)).setText(getTitle());
        findViewById(R.id.ivBack).setOnClickListener(new CourseSwitchClickListener(this, 5));
        CourseSubFragment fragment = new CourseSubFragment();
        Bundle args = new Bundle();
        // Only courseId is passed on. The fragment never sees courseName, which is used only for
        // the title.
        args.putString("courseId", getIntent().getStringExtra("courseId"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.courseSubContainer, fragment).commit();
    }
}
