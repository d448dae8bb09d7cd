/*
 * Lays out the tests screen as three fragments added in one transaction: unattempted tests,
 * attempted tests and popular tests, each in its own container.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.PopularTestsFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;

/**
 * The tests screen of the Learn tab's header: the user's attempted tests with what to practise.
 */
public class RecommendedTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_test);
        setTitle(R.string.screen_recommended_tests);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        UnAttemptedTestFragment unattempted = new UnAttemptedTestFragment();
        // testList is read when the share label is tapped, not when the screen is built, so the
        // shared text covers whatever unattempted list the fragment holds at that moment; a new
        // DualTargetClickListener of kind 3 is made for each tap.
        findViewById(R.id.tvShareTests).setOnClickListener(v -> new DualTargetClickListener(3, this, UnAttemptedTestActivity.shareText(this, unattempted.testList)).onClick(v));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.unattemptedContainer, unattempted)
                .add(R.id.testsContainer, AttemptedTestFragment.newInstance(0))
                .add(R.id.popularContainer, new PopularTestsFragment())
                .commit();
    }
}
