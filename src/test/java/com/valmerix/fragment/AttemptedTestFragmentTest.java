/*
 * Robolectric tests for the attempted-tests list inside the tests screen and inside the profile's
 * tests tab. Each test seeds the store with quizzes and attempts timed from START, then opens the
 * screen through open, which waits for the first page and drains the main looper. Rows are read as
 * '|'-separated strings whose first field names the test. The tests cover paging with view more
 * and view less, column sorting, the empty state, the weak and incorrect topic lists with their
 * cache, the practice-and-revise sheet with its free-open counter, and the solution and reattempt
 * actions on a row.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttemptedTestFragmentTest {
    /**
     * Milliseconds in a day, used to space attempts so that their order by date is known.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long START = 1_699_963_200_000L; // 14 Nov 2023, noon UTC

    /**
     * Set by open and read by names and the tests, so a second open replaces the screen the
     * helpers look at.
     */
    private RecommendedTestActivity activity;

    /**
     * The Learn tab's tests screen, once its first page of attempted tests has arrived.
     */
    private AttemptedTestFragment open() throws Exception {
        activity = Robolectric.buildActivity(RecommendedTestActivity.class).setup().get();
        AttemptedTestFragment fragment = null;
        // Keeps the last AttemptedTestFragment among the added fragments. The copy below is
        // effectively final so the lambda can read it.
        for (androidx.fragment.app.Fragment added : activity.getSupportFragmentManager().getFragments()) {
            if (added instanceof AttemptedTestFragment) {
                fragment = (AttemptedTestFragment) added;
            }
        }
        AttemptedTestFragment attempted = fragment;
        // The shimmer hides once the first page has loaded. Idling the main looper then runs the
        // list updates posted after it.
        TestServer.await(() -> attempted.binding.lrShimmerLayout.getVisibility() == View.GONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment;
    }

    private List<String> names() {
        List<String> names = new java.util.ArrayList<>();
        for (String row : QuizFixture.rows(activity.findViewById(R.id.mRecyclerView))) {
            // The test's name is the row text up to the first '|'.
            names.add(row.split("\\|")[0]);
        }
        return names;
    }

    @Test
    public void theFirstPageShowsSevenLatestTestsAndViewMoreFetchesTheNextPage() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, true);
        // Test i is attempted i days after START, so the newest one, Test 24, is listed first.
        for (int i = 0; i < 25; i++) {
            Store.Quiz quiz = QuizFixture.quiz(store, "Test " + i, "c1", "Algebra", QuizFixture.question(1, "A", "x", "y"));
            QuizFixture.attempt(store, user, quiz, START + i * DAY, 4, "A");
        }
        AttemptedTestFragment fragment = open();
        assertEquals(Arrays.asList("Test 24", "Test 23", "Test 22", "Test 21", "Test 20", "Test 19", "Test 18"), names());
        // The fragment holds a first page of 20 tests but shows only 7 until view more is tapped.
        assertEquals(20, fragment.tests.size());
        TextView viewMore = activity.findViewById(R.id.tvViewMoreOthers);

        // With all 20 fetched tests already shown, the first tap asks the server for the next
        // page. That brings the total to 25, while 20 rows still show.
        viewMore.performClick();
        TestServer.await(() -> fragment.tests.size() == 25);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(20, names().size());

        // The next tap shows all 25, oldest last, and the button turns into view less.
        viewMore.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(25, names().size());
        assertEquals("Test 0", names().get(24));
        assertEquals(activity.getString(R.string.view_less2), viewMore.getText().toString());

        // View less collapses the list to 6 rows, and the label counts the hidden ones: 25 - 6 =
        // 19.
        viewMore.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(6, names().size());
        assertEquals("View 19 more", viewMore.getText().toString());
    }

    /**
     * Three single-choice questions, worth 12 marks in all, as the row's 8/12 shows.
     */
    private static Store.Quiz threeQuestions(Store store, String name) {
        return QuizFixture.quiz(store, name, "c1", "Algebra", QuizFixture.question(1, "A", "x", "y"),
                QuizFixture.question(1, "B", "x", "y"), QuizFixture.question(1, "A", "x", "y"));
    }

    @Test
    public void eachColumnSortsUpwardsAndASecondTapReverses() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, true);
        Store.User other = QuizFixture.user(store, true);
        Store.User third = QuizFixture.user(store, true);
        Store.Quiz first = threeQuestions(store, "First");
        Store.Quiz second = threeQuestions(store, "Second");
        Store.Quiz last = threeQuestions(store, "Third");
        // First has the other user's 12 above the user's 8, so the user ranks 2. Second has only
        // the user's 2, so rank 1. Third has 9 and 7 above the user's 5, so rank 3.
        QuizFixture.attempt(store, other, first, START, 12);
        QuizFixture.attempt(store, other, last, START, 9);
        QuizFixture.attempt(store, third, last, START, 7);
        QuizFixture.attempt(store, user, first, START + DAY, 8);
        QuizFixture.attempt(store, user, second, START + 2 * DAY, 2);
        QuizFixture.attempt(store, user, last, START + 3 * DAY, 5);
        open();
        // Unsorted, the newest attempt comes first: Third, Second, First, attempted 3, 2 and 1
        // days after START.
        assertEquals(Arrays.asList("Third", "Second", "First"), names());
        // The row holds the name, the attempt's date, the score over the total, and the rank.
        assertEquals("First|15 Nov 23|8/12|#2", QuizFixture.rows(activity.findViewById(R.id.mRecyclerView)).get(2));

        TextView date = activity.findViewById(R.id.tvDate);
        TextView score = activity.findViewById(R.id.tvScore);
        TextView rank = activity.findViewById(R.id.tvRank);
        // Each column's first tap sorts ascending and the second reverses. By date that gives
        // First, Second, Third. By score, 2, 5, 8 gives Second, Third, First. By rank, #1, #2, #3
        // gives Second, First, Third.
        date.performClick();
        assertEquals(Arrays.asList("First", "Second", "Third"), names());
        assertTrue(date.isSelected());
        date.performClick();
        assertEquals(Arrays.asList("Third", "Second", "First"), names());
        score.performClick();
        assertEquals(Arrays.asList("Second", "Third", "First"), names());
        score.performClick();
        assertEquals(Arrays.asList("First", "Third", "Second"), names());
        rank.performClick();
        assertEquals(Arrays.asList("Second", "First", "Third"), names());
        rank.performClick();
        assertEquals(Arrays.asList("Third", "First", "Second"), names());
        // Sorting by another column clears the date header's selection.
        assertFalse(date.isSelected());
    }

    @Test
    public void withNoAttemptsTheEmptyStateLeadsToTheUnattemptedTests() throws Exception {
        Store store = TestServer.store();
        QuizFixture.signIn(store, true);
        open();
        // With no attempts, the empty state shows its title, while the list and view more are
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmptyState).getVisibility());
        assertEquals(activity.getString(R.string.you_havnt_attempted_any_tests),
                ((TextView) activity.findViewById(R.id.tvEmptyTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rlContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvViewMoreOthers).getVisibility());

        // The empty state's action opens the unattempted tests.
        activity.findViewById(R.id.tvEmptyAction).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnAttemptedTestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weakAndIncorrectTopicsComeFromTheAnswersAndStayCachedForTheDay() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, true);
        Store.Quiz algebra = QuizFixture.quiz(store, "Algebra test", "c1", "Algebra", QuizFixture.question(1, "A", "x", "y"),
                QuizFixture.question(1, "B", "x", "y"), QuizFixture.question(1, "A", "x", "y"));
        Store.Quiz geometry = QuizFixture.quiz(store, "Geometry test", "c1", "Geometry", QuizFixture.question(1, "A", "x", "y"),
                QuizFixture.question(1, "A", "x", "y"));
        // The user answers Algebra B, B, B against A, B, A: 1 of 3 right, giving 33% accuracy and
        // 2 incorrect. For Geometry the user answers A, B against A, A: 1 of 2 right and 1
        // incorrect.
        QuizFixture.attempt(store, user, algebra, START, 2, "B", "B", "B");
        QuizFixture.attempt(store, user, geometry, START + DAY, 3, "A", "B");
        open();
        RecyclerView weak = activity.findViewById(R.id.rvWeakTopics);
        RecyclerView incorrect = activity.findViewById(R.id.rvIncorrectQuestions);
        // Topics load in their own request, so the test waits for the weak list to fill. Geometry,
        // at 50% accuracy, does not appear in it.
        TestServer.await(() -> weak.getChildCount() > 0);
        assertEquals(Arrays.asList("Algebra|Course c1|33% accuracy|Learn"), QuizFixture.rows(weak));
        weak.getChildAt(0).findViewById(R.id.tvTopicLearn).performClick();
        Intent chapter = shadowOf(activity).getNextStartedActivity();
        // The Learn button opens the chapter screen with the topic name as courseId. Class name
        // and extra are joined into one string, so a single assertion checks both.
        assertEquals(com.valmerix.Course.SubCourseActivity.class.getName() + "Algebra", chapter.getComponent().getClassName() + chapter.getStringExtra("courseId"));
        // The incorrect list gives each topic with its count of wrong answers, and the practice
        // button shows.
        assertEquals(Arrays.asList("Algebra|Course c1|2 incorrect", "Geometry|Course c1|1 incorrect"), QuizFixture.rows(incorrect));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvPractice).getVisibility());

        // The server is asked once a day; until then the cached topics show, and with no
        // attempted tests left they stand in for the empty state.
        synchronized (store) {
            store.attempts.removeIf(attempt -> attempt.userId == user.userId);
        }
        open();
        assertEquals(Arrays.asList("Algebra|Course c1|33% accuracy|Learn"),
                QuizFixture.rows(activity.findViewById(R.id.rvWeakTopics)));
        assertEquals(View.GONE, activity.findViewById(R.id.rlContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llEmptyState).getVisibility());
    }

    @Test
    public void practiceAndReviseListsACoursesTestsByChapterAndCountsTheFreeOpens() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        // Course c1 gets two chapters, Motion and Force, and c2 gets one, Sets, each with one
        // attempted test. With this sign-in the free tag shows.
        QuizFixture.attempt(store, user, QuizFixture.quiz(store, "Motion test", "c1", "Motion", QuizFixture.question(1, "A", "x", "y")), START, 4, "A");
        QuizFixture.attempt(store, user, QuizFixture.quiz(store, "Force test", "c1", "Force", QuizFixture.question(1, "A", "x", "y")), START + DAY, 4, "A");
        QuizFixture.attempt(store, user, QuizFixture.quiz(store, "Sets test", "c2", "Sets", QuizFixture.question(1, "A", "x", "y")), START + 2 * DAY, 4, "A");
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The sheet's course list is read from this preference, in its stored order.
        prefs.edit().putString("unattemptedTestCourses",
                "[{\"courseId\":\"c1\",\"title\":\"Physics\"},{\"courseId\":\"c2\",\"title\":\"Maths\"}]").apply();
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.freeTag).getVisibility());

        activity.findViewById(R.id.cvPracticeNdRevise).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet announces 5 free attempts, the same limit the open counter enforces below.
        assertEquals("You've got 5 Free attempts!", ((TextView) sheet.findViewById(R.id.tvfreetests)).getText().toString());
        RecyclerView courses = sheet.findViewById(R.id.rvEnrolledCourses2);
        RecyclerView chapters = sheet.findViewById(R.id.rvChapterList);
        assertEquals(Arrays.asList("Physics", "Maths"), QuizFixture.rows(courses));
        // Picking Physics titles the sheet with it, lists c1's chapters with their tests, and
        // hides the course list.
        courses.getChildAt(0).performClick();
        assertEquals("Physics", ((TextView) sheet.findViewById(R.id.tv1)).getText().toString());
        assertEquals(Arrays.asList("Force|Force test", "Motion|Motion test"), QuizFixture.rows(chapters));
        assertEquals(View.GONE, courses.getVisibility());

        // Back inside the sheet returns to the course list instead of dismissing it. The course is
        // picked again to reach the chapters.
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, courses.getVisibility());
        assertTrue(sheet.isShowing());
        courses.getChildAt(0).performClick();

        // Motion is the second chapter row, and the first view in its test list opens its test.
        View motionTest = ((android.view.ViewGroup) chapters.getChildAt(1).findViewById(R.id.llChapterTests)).getChildAt(0);
        // The tap starts a practice test and counts one free open in practiceOpenCount.
        motionTest.performClick();
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("isPractice", false));
        assertEquals(1, prefs.getInt("practiceOpenCount", 0));

        // With the counter at the limit of 5, the same tap opens payment instead and leaves the
        // counter unchanged.
        prefs.edit().putInt("practiceOpenCount", 5).apply();
        motionTest.performClick();
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, prefs.getInt("practiceOpenCount", 0));
    }

    @Test
    public void theProfilesTestsTabOpensAnAttemptedTestsSolutionsAndLocksReattempts() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        Store.Quiz quiz = QuizFixture.quiz(store, "Capitals", "c1", "Europe",
                QuizFixture.question(1, "A", "Paris", "Rome"), QuizFixture.question(1, "B", "Paris", "Rome"));
        QuizFixture.attempt(store, user, quiz, START, 3, "A", "A");
        QuizFixture.online();
        com.valmerix.activity.HomeActivity home = Robolectric.buildActivity(com.valmerix.activity.HomeActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager tabs = ((com.valmerix.databinding.HomeContentBinding) home.binding.homeContent).pager;
        // Tab 2 of the home pager holds the profile. The profile's first inner tab is the
        // attempted-tests fragment, opened with callSource 1.
        tabs.setCurrentItem(2);
        ProfileFragment profile = (ProfileFragment) ((com.valmerix.adapter.HomePagerAdapter) tabs.getAdapter()).getFragmentAt(2);
        AttemptedTestFragment tests = (AttemptedTestFragment) ((com.valmerix.adapter.HomePagerAdapter) profile.tabPager.getAdapter()).getFragmentAt(0);
        assertEquals(1, tests.callSource);
        TestServer.await(() -> tests.binding.mRecyclerView.getChildCount() == 1);
        assertEquals(View.VISIBLE, tests.binding.cvAttemptedTest.getVisibility());

        // Tapping the row opens a sheet, and choosing reattempt sends this user to payment.
        tests.binding.mRecyclerView.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvReattempt).performClick();
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tests.binding.mRecyclerView.getChildAt(0).performClick();
        // View solution opens the test screen in review mode on the attempt's answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvViewSolution).performClick();
        Intent solutions = shadowOf(home).getNextStartedActivity();
        assertTrue(solutions.getBooleanExtra("isReview", false));
        TestActivity review = Robolectric.buildActivity(TestActivity.class, solutions).setup().get();
        TestServer.await(() -> review.adapter != null);
        review.binding.nextButton.performClick();
        View second = null;
        // This loop keeps the last visible pager child, not the first.
        for (int i = 0; i < review.viewPager.getChildCount(); i++) {
            if (review.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                second = review.viewPager.getChildAt(i);
            }
        }
        // The user's A on question 2 was wrong against B: status 55, A labelled as the user's
        // answer and B as correct, the solution shown, and submit hidden in review.
        assertEquals("A", review.questions.get(1).getUserAnswer());
        assertEquals(55, review.questions.get(1).getAnswerStatus());
        assertEquals(review.getString(R.string.your_answer_emoji),
                ((TextView) second.findViewById(R.id.tvOptionAStatus)).getText().toString());
        assertEquals(review.getString(R.string.correct_answer_without_emoji),
                ((TextView) second.findViewById(R.id.tvOptionBStatus)).getText().toString());
        assertTrue(shadowOf((android.webkit.WebView) second.findViewById(R.id.wvSolution))
                .getLastLoadDataWithBaseURL().data.contains("Because B"));
        assertEquals(View.GONE, second.findViewById(R.id.cvSubmit).getVisibility());
    }
}
