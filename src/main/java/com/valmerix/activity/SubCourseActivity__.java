/*
 * Builds a plain titled screen, then adds a tappable text view beside the title that shares a
 * discount code through ShareActionClickListener. The code is read from the default shared
 * preferences once, when the screen is created.
 */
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
        // The app's discount code (the coupon sheet's, VALMERIX200 unless one is stored) to share.
        String code = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("COUPON_DATA", "");
        TextView share = new TextView(this);
        share.setId(R.id.tvShareDiscountCode);
        share.setText(R.string.share_discount_code);
        ((android.view.ViewGroup) title.getParent()).addView(share);
        // An empty stored value counts as no code: a stored "" shares the fallback, while a stored
        // "ABC10" shares ABC10 itself.
        share.setOnClickListener(new ShareActionClickListener(2, this, code.isEmpty() ? "VALMERIX200" : code));
    }
}
