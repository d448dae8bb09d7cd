/*
 * Opens the Algebra test from the group's Leaderboard tab and checks the table screen built from
 * the server's statistics: the averages and three tabs of students ranked by score, by accuracy
 * and as low performers.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.adapter.HomePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestDetailTableActivityTest {

    /**
     * Selects the tab, checks the pager followed it, then reads the student names from that tab's
     * fragment view.
     */
    private static List<String> namesOnTab(TestDetailTableActivity table, int tab) {
        table.binding.tabs.getChildAt(tab).performClick();
        assertEquals(tab, table.binding.viewPager.getCurrentItem());
        HomePagerAdapter adapter = (HomePagerAdapter) table.binding.viewPager.getAdapter();
        ViewGroup rows = adapter.getItem(tab).getView().findViewById(R.id.llStudentRows);
        return ClassGroupFixture.texts(rows, R.id.tvRowName);
    }

    @Test
    public void aGroupTestOpensItsTableWithAveragesAndThreeTabsFromTheServersStatistics() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        LeaderBoardGroupActivity group = fixture.openGroup();
        group.binding.tabs.getChildAt(1).performClick();
        ViewGroup tests = group.findViewById(R.id.llClassTests);
        ClassGroupFixture.row(tests, R.id.tvRowName, "Algebra 1").performClick();
        Intent intent = shadowOf(group).getNextStartedActivity();
        assertEquals(TestDetailTableActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fixture.algebra.testGuid, intent.getStringExtra("TestGuid"));

        TestDetailTableActivity table = Robolectric.buildActivity(TestDetailTableActivity.class, intent).setup().get();
        TestServer.await(() -> table.testDetails != null);

        assertEquals("Algebra 1", table.binding.toolbar.tvTitle.getText().toString());
        // Three students answered ten questions.
        assertEquals("3", table.binding.avgTestData.tvStudent.getText().toString());
        assertEquals("10", table.binding.avgTestData.tvQuestions.getText().toString());
        // Mean of the per-student accuracies: (8/10 + 5/6 + 2/8) / 3 = (80 + 83.33 + 25) / 3 =
        // 62.8%.
        assertEquals("62.8%", table.binding.avgTestData.tvAvgAccuracy.getText().toString());
        // Mean time (300 + 200 + 500) / 3 = 333 s, shown as 5m 33s.
        assertEquals("5m 33s", table.binding.avgTestData.tvAvgTime.getText().toString());
        assertEquals(Arrays.asList("Top Scorers", "Top Accuracy", "Low Performing"),
                ClassGroupFixture.tabTitles(table.binding.tabs));
        // Ranked by score (8, 5, 2), then by accuracy (83.3%, 80%, 25%); only cai, at 25%, is
        // listed as low performing.
        assertEquals(Arrays.asList("Ann Lee", "Ben Roy", "Cai Wu"), namesOnTab(table, 0));
        assertEquals(Arrays.asList("Ben Roy", "Ann Lee", "Cai Wu"), namesOnTab(table, 1));
        assertEquals(Collections.singletonList("Cai Wu"), namesOnTab(table, 2));
    }
}
