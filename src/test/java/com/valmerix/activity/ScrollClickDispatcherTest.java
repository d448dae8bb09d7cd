/*
 * Robolectric tests of the scroll and click handlers on several hosts: the Learn tab's
 * scroll-depth flags and footer alpha, the plans screen's comparison button, the recommended-tests
 * lists, and the content screen's tabs. Each test seeds the TestServer store through the fixtures
 * and builds the activity, with visible() where real layout sizes matter. It then scrolls or taps,
 * drains the main looper and checks the host's logged flags, view states or the intent it started.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.backend.Store;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.PopularTestsFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * ScrollClickDispatcher as its hosts set it: the Learn tab's scroll, the header tests' lists and
 * the content screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrollClickDispatcherTest {

    /**
     * Draining the looper after the jump lets the scroll listener run before the flags are read.
     */
    private static void scrollTo(NestedScrollView scroll, int y) {
        scroll.scrollTo(0, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLearnTabLogsOneScrollDepthPerJumpAndTheFooterOnceInSight() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        // A catId preference is written before HomeActivity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("catId", "0").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Page 0 of the home pager's adapter is the Learn fragment.
        LearnFragmentNew learn = (LearnFragmentNew) ((HomePagerAdapter) home.binding.homeContent.pager.getAdapter()).getItem(0);
        NestedScrollView scroll = learn.binder.mScroll;
        View footer = learn.requireViewBinding().layoutWatermarkFooter.root;
        int height = scroll.getChildAt(0).getHeight();
        // Precondition: the scroll range exceeds half the content height, for example content 2000
        // and viewport 800 give a range of 1200, more than 1000, so a 60% jump is a real scroll
        // past the middle.
        assertTrue(height - scroll.getHeight() > height / 2);

        // With a range of 1200 this scrolls to 720, past the 50% mark in one jump; only that depth
        // is logged, not 25%, and the footer stays at alpha 0.4 while out of sight.
        scrollTo(scroll, (height - scroll.getHeight()) * 6 / 10);
        assertTrue(learn.scroll50Logged);
        assertFalse(learn.scroll25Logged);
        assertFalse(learn.watermarkFooterLogged);
        assertEquals(0.4f, footer.getAlpha(), 0.01f);

        // Scrolling to the full content height is clamped to the end, bringing the footer into
        // view, so it is logged once and drawn at full alpha.
        scrollTo(scroll, height);
        assertTrue(learn.watermarkFooterLogged);
        assertEquals(1f, footer.getAlpha(), 0.01f);
        assertFalse(learn.emoneyLogged);
        assertTrue(learn.scroll100Logged);
    }

    @Test
    public void thePlansScrollShowsTheFullComparisonButtonOnceTheComparisonIsInSight() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class).putExtra("courseId", "0");
        PlansPurchaseFragment plans = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().visible().get().plansFragment;
        // Room to scroll in.
        plans.binding.plansContainer.setMinimumHeight(5000);
        plans.binding.scrollView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, plans.binding.btnViewFullComparison.getVisibility());

        // The comparison's top is relative to the container, so the container's own top is added
        // to get its position inside the scroll content.
        scrollTo(plans.binding.scrollView, plans.binding.plansContainer.getTop() + plans.binding.layoutComparison.getTop());
        assertEquals(View.VISIBLE, plans.binding.btnViewFullComparison.getVisibility());
        assertTrue(plans.packageFeatureLogged);
        // Jumping straight to the comparison logs the feature flag without the 25% depth flag.
        assertFalse(plans.scroll25Logged);
    }

    private static RecommendedTestActivity openTests() {
        return Robolectric.buildActivity(RecommendedTestActivity.class).setup().get();
    }

    private static <T> T fragment(RecommendedTestActivity screen, Class<T> type) {
        // Returns the first attached fragment of the type; get() throws if the screen never added
        // one.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static ViewGroup rows(RecyclerView list, int count) throws Exception {
        // Waits until the list shows exactly count rows, since the tests load asynchronously.
        TestServer.await(() -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void aPopularTestOpensTheMostAttemptedFirst() throws Exception {
        Store store = TestServer.store();
        synchronized (store) {
            // Emptying quizzes and attempts leaves only this test's data in the lists.
            store.quizzes.clear();
            store.attempts.clear();
        }
        Store.User user = QuizFixture.signIn(store, false);
        Store.Quiz once = QuizFixture.quiz(store, "Once", "1", "c");
        Store.Quiz twice = QuizFixture.quiz(store, "Twice", "2", "c");
        QuizFixture.quiz(store, "Never", "1", "c");
        QuizFixture.attempt(store, user, once, 1, 1);
        QuizFixture.attempt(store, user, twice, 1, 1);
        // Twice has two attempts from two users, Once has one and Never none, so Twice must be
        // first of the two listed rows and Never absent.
        QuizFixture.attempt(store, QuizFixture.user(store, false), twice, 1, 1);

        RecommendedTestActivity screen = openTests();
        PopularTestsFragment popular = fragment(screen, PopularTestsFragment.class);
        ViewGroup list = rows(popular.rvPopularTests, 2);
        assertEquals("Twice", QuizFixture.texts(list.getChildAt(0)));

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(twice.testId, opened.getStringExtra("quizId"));
        // The quiz was created with course id "2", which the intent passes on.
        assertEquals("2", opened.getStringExtra("courseId"));
    }

    @Test
    public void anUnattemptedPaidTestOffersItsPlanAndAFreeOneOpensTheCourseTests() throws Exception {
        Store store = TestServer.store();
        synchronized (store) {
            store.quizzes.clear();
            store.attempts.clear();
        }
        QuizFixture.signIn(store, false);
        QuizFixture.quiz(store, "Free", "3", "c");
        Store.Quiz paid = QuizFixture.quiz(store, "Paid", "4", "c");
        paid.paid = true;
        paid.bundleId = 77;

        RecommendedTestActivity screen = openTests();
        UnAttemptedTestFragment tests = fragment(screen, UnAttemptedTestFragment.class);
        ViewGroup list = rows(tests.binding.rvUnattemptedTests, 2);

        // Row 1 is the paid quiz, added second; tapping it starts nothing and shows a dialog
        // instead, and its positive button opens the plans for bundle 77.
        list.getChildAt(1).performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent plans = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(77, plans.getIntExtra("bundleId", 0));
        assertEquals("4", plans.getStringExtra("courseId"));
        assertEquals("LearnTab Header Test", plans.getStringExtra("source"));

        // The free quiz opens the course's test list, with the extras keyed "courseID", "Title"
        // and "TYPE".
        list.getChildAt(0).performClick();
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(HeaderSingleViewActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("courseID"));
        assertEquals("Free", course.getStringExtra("Title"));
        assertEquals("TEST", course.getStringExtra("TYPE"));
    }

    @Test
    public void theContentTabsSwitchBetweenTheVideoAndTheNotes() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, true);
        Store.Content video = ContentFixture.content(store, "v", "Waves", "<p>Notes</p>", false);
        ContentDisplayActivity screen = Robolectric.buildActivity(ContentDisplayActivity.class,
                ContentFixture.open(ContentDisplayActivity.class, video)).setup().get();
        ViewGroup tabs = screen.findViewById(R.id.rvContentTabs);
        // The player's visibility is toggled on the video view's parent, not on the video view
        // itself.
        View player = (View) screen.binding.videoView.getParent();

        // Tab 1 hides the player and shows the notes text; tab 0 reverses both.
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, player.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.tvContentDescription.getVisibility());
        tabs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, screen.binding.tvContentDescription.getVisibility());
    }
}
