/*
 * Shows a submitted test's score in a view pager with a single page. The intent's whole extras
 * bundle goes to QuizScoreFragment.newInstance, and the adapter returns that one fragment for its
 * only position.
 */
package com.valmerix.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valmerix.R;
import com.valmerix.databinding.ActivityTestResultBinding;
import com.valmerix.fragment.QuizScoreFragment;

/**
 * The result of a submitted test (extras result, quizId, courseId): its score page.
 */
public class TestResultActivity extends BaseActivity {
    public ActivityTestResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.screen_test_result);
        QuizScoreFragment scoreFragment = QuizScoreFragment.newInstance(getIntent().getExtras());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position returns the one fragment built in onCreate, and with getCount at
                // 1 only position 0 is ever requested.
                return scoreFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }
}
