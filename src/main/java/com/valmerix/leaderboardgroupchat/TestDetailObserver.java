/*
 * Observes TestDetailViewModel's LiveData. On each value it fills the averages card and gives the
 * pager a new adapter with three TestStudentsFragment tabs. The tabs use the activity's tabTitles
 * in order.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.datamodels.ClassTestDetails;

import java.util.Locale;

/**
 * Shows a class test's statistics: the averages card, then one tab per list of the table, titled
 * by the screen's tabTitles.
 */
public final class TestDetailObserver implements Observer<ClassTestDetails> {
    public final TestDetailTableActivity activity;

    public TestDetailObserver(TestDetailTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ClassTestDetails testDetails) {
        activity.testDetails = testDetails;
        activity.binding.avgTestData.tvStudent.setText(String.valueOf(testDetails.getTotalStudents()));
        activity.binding.avgTestData.tvQuestions.setText(String.valueOf(testDetails.getTotalQuestions()));
        activity.binding.avgTestData.tvAvgAccuracy.setText(
                String.format(Locale.ENGLISH, "%.1f%%", testDetails.getAvgAccuracy()));
        activity.binding.avgTestData.tvAvgTime.setText(formatTime(testDetails.getAvgTime()));

        // A new adapter is made on each value, so a second value replaces all three tabs;
        // tabTitles must hold at least three titles.
        HomePagerAdapter adapter = new HomePagerAdapter(activity.getSupportFragmentManager());
        adapter.addFragment(TestStudentsFragment.of(testDetails.getTopScorers()), activity.tabTitles[0]);
        adapter.addFragment(TestStudentsFragment.of(testDetails.getTopAccuracy()), activity.tabTitles[1]);
        adapter.addFragment(TestStudentsFragment.of(testDetails.getLowPerforming()), activity.tabTitles[2]);
        activity.binding.viewPager.setAdapter(adapter);
    }

    /**
     * Seconds as minutes and seconds, such as "2m 05s".
     */
    public static String formatTime(long seconds) {
        // Minutes come from integer division and seconds from the remainder, with no hours: 3725
        // seconds show as 62m 05s.
        return String.format(Locale.ENGLISH, "%dm %02ds", seconds / 60, seconds % 60);
    }
}
