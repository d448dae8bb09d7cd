/*
 * Robolectric tests that click views on several screens and check which activity each click starts
 * and with which extras. Each test seeds the shared TestServer store, builds a screen, clicks a
 * view, then reads the queued intent from the screen's shadow. TestServer.await polls until work
 * done off the main thread is visible. QuizFixture.online changes the network state that the ad
 * click checks, so the order of calls in the first test matters.
 */
package com.valmerix.Course;

import static com.valmerix.activity.SwitchClickListenerTest.chapter;
import static com.valmerix.activity.SwitchClickListenerTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.ContentPageActivity_Depricated;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.NotificationActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PhoneInputActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestCourseActivity;
import com.valmerix.backend.Store;
import com.valmerix.fragment.CourseSubFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CourseSwitchClickListener's cases; its filter, dialog and back ones: SwitchClickListenerTest. */
@RunWith(RobolectricTestRunner.class)
public class CourseSwitchClickListenerTest {

    @Test
    public void theDynamicTestAdNeedsANetworkAndTheContentLimitLearnMoreOpensThePlans() throws Exception {
        Store store = TestServer.store();
        SubCourseActivity chapter = open(chapter(store, QuizFixture.signIn(store, false), "Waves", "doc:Notes", "v:Sound"));
        View ad = chapter.findViewById(R.id.tvDynamicTestAd);
        // This click comes before QuizFixture.online, so nothing is started
        // (getNextStartedActivity returns null) and only the no-connection toast appears.
        ad.performClick();
        assertNull(shadowOf(chapter).getNextStartedActivity());
        assertEquals(chapter.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // Once online, the same view starts the plans screen and tags it with a source extra
        // naming where the user came from.
        QuizFixture.online();
        ad.performClick();
        Intent plans = shadowOf(chapter).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("Dynamic Test Screen", plans.getStringExtra("source"));

        // Second half: a content page that shows the content-limit dialog, with its Learn More
        // action.
        Store.Content doc = ContentFixture.content(store, "t", "Cells", "<p>Cells</p>", true);
        ContentPageActivity_Depricated page = Robolectric.buildActivity(ContentPageActivity_Depricated.class,
                ContentFixture.open(ContentPageActivity_Depricated.class, doc)).setup().get();
        // The dialog is shown only after the page's content has loaded, so reading the latest
        // dialog before this wait could find none.
        TestServer.await(() -> page.content != null);
        // Learn More starts the plans screen with the limit's ad text and bundle id, and finishes
        // the content page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLimitLearnMore).performClick();
        Intent limit = shadowOf(page).getNextStartedActivity();
        assertEquals("Maximum Content limit reached", limit.getStringExtra("ad_text"));
        assertEquals(7, limit.getIntExtra("bundleId", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aChaptersTestsLoadAgainFromTheirErrorAndOpenATest() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        SubCourseActivity chapter = open(chapter(store, user, "Motion", "doc:Laws", "v:Speed"));
        chapter.findViewById(R.id.tvChapterTests).performClick();
        // Computed before the Kinematics chapter is added, so it is 500_000 plus the course count
        // at that moment; with 3 courses stored it is "500003", and the quiz below is filed under
        // that id.
        String courseId = String.valueOf(500_000 + store.courses.size());
        // The tests screen is pointed at this id while no chapter has it yet, so its first load
        // fails and shows tvError.
        Intent intent = shadowOf(chapter).getNextStartedActivity().putExtra("courseId", courseId);
        TestCourseActivity screen = Robolectric.buildActivity(TestCourseActivity.class, intent).setup().get();
        CourseSubFragment tests = (CourseSubFragment) screen.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> tests.tvError.getVisibility() == View.VISIBLE);

        // The chapter and its quiz are added only after the error shows, so the retry click on
        // tvError is what finds the single test.
        chapter(store, user, "Kinematics");
        QuizFixture.quiz(store, "Kinematics 1", courseId, courseId);
        tests.tvError.performClick();
        TestServer.await(() -> tests.llTests.getChildCount() == 1);
        tests.llTests.getChildAt(0).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The bell opens the system notification settings for this app's package, and the other-login
     * link opens LoginActivity while leaving the phone screen open.
     */
    @Test
    public void theBellOpensTheNotificationSettingsAndOtherLoginsOpenLogin() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        activity.findViewById(R.id.ivNotificationSettings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();
        phone.findViewById(R.id.tvOtherLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        assertFalse(phone.isFinishing());
    }
}
