package com.valmerix.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;

/**
 * A course's sub-courses (courseId, baseCourseId), opened from a course's content page. It shows
 * its title until its content is built.
 */
public class SubCourseActivity__ extends BaseActivity {
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.screen_plain);
        setTitle(R.string.screen_sub_course);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
    }
}
