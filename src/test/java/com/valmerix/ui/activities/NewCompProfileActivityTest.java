/*
 * Opens another user's profile through the app's own entry point and checks it against what the
 * test server holds. signIn must run first: it creates the store, adds the viewer and caches the
 * viewer as the signed-in profile, after which addUser and addCourse add rows under the store's
 * lock. open starts the screen through openUserProfile, replays the started intent and waits for
 * counts, an error or a dialog, while text and rows read the views back. The tests cover counts
 * and course lists, an unknown user, following, the collapsible description, invites and the
 * payment action.
 */
package com.valmerix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.TestServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.UUID;

/**
 * Another user's profile, opened the way the app opens one (CommonUtil.openUserProfile), with the
 * server stand-in behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCompProfileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by signIn; every test calls signIn first, because addUser and addCourse lock on this
     * store.
     */
    private Store store;
    /**
     * The signed-in user; its id shows up in follower lists and in the referral code.
     */
    private Store.User viewer;

    /** A signed-in user whom the server knows. */
    private void signIn() throws Exception {
        store = TestServer.store();
        viewer = addUser("Ann Lee", "");
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(viewer), UserProfile.class));
    }

    /**
     * Ids are one past the store's count, so they start at 1 and rise by one per user; the whole
     * step runs under the store's lock.
     */
    private Store.User addUser(String name, String bio) {
        synchronized (store) {
            Store.User user = new Store.User();
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = name;
            user.bio = bio;
            store.users.add(user);
            return user;
        }
    }

    private void addCourse(String name, int categoryId, long creatorUserId) {
        synchronized (store) {
            Store.Course course = new Store.Course();
            course.id = store.courses.size() + 1;
            course.name = name;
            course.categoryId = categoryId;
            course.creatorUserId = creatorUserId;
            store.courses.add(course);
        }
    }

    /** Opens the user's profile and waits for the server's counts. */
    private NewCompProfileActivity open(long userId) throws Exception {
        // Opens the profile the way the app does, then replays the started intent into a built
        // activity.
        CommonUtil.Companion.openUserProfile(app, userId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewCompProfileActivity.class.getName(), intent.getComponent().getClassName());
        NewCompProfileActivity activity = Robolectric.buildActivity(NewCompProfileActivity.class, intent).setup().get();
        // The wait ends when counts arrive, an error arrives or a dialog is shown, so an unknown
        // user does not leave it hanging.
        TestServer.await(() -> activity.viewModel.counts.getValue() != null || activity.viewModel.countsError.getValue() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Joins the text of each row, in order, with ", ", and gives an empty string for an empty
     * list.
     */
    private static String rows(LinearLayout list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(names.length() == 0 ? "" : ", ").append(((TextView) list.getChildAt(i)).getText());
        }
        return names.toString();
    }

    @Test
    public void theProfileShowsTheUsersCountsCreatedCoursesAndCategoryCourses() throws Exception {
        signIn();
        Store.User ravi = addUser("Ravi Kumar", "Maths teacher");
        // Set after the user is added and before open, so the server sees them when the profile
        // loads.
        ravi.categoryId = 7;
        ravi.categoryName = "JEE";
        Store.User fan = addUser("Meera", "");
        // Each user follows the other, giving the profile's owner one follower and one followed
        // user.
        ravi.followerIds.add(fan.userId);
        fan.followerIds.add(ravi.userId);
        // The owner creates two courses, in categories 7 and 3, and the other user creates two, in
        // 7 and 4.
        addCourse("Algebra basics", 7, ravi.userId);
        addCourse("Calculus", 3, ravi.userId);
        addCourse("Physics for JEE", 7, fan.userId);
        addCourse("Biology", 4, fan.userId);

        NewCompProfileActivity activity = open(ravi.userId);
        // The course lists fill after the counts, so they get their own wait.
        TestServer.await(() -> activity.binding.llCreatedCourses.getChildCount() > 0
                && activity.binding.llCategoryCourses.getChildCount() > 0);

        assertEquals("Ravi Kumar", text(activity.binding.tvName));
        assertEquals("Maths teacher", text(activity.binding.tvDescription));
        assertEquals("1", text(activity.binding.tvFollowersCount));
        assertEquals("1", text(activity.binding.tvFollowingCount));
        // Only courses the owner created are counted: 2.
        assertEquals("2", text(activity.binding.tvCoursesCount));
        assertEquals("Follow", text(activity.binding.tvFollow));
        assertEquals("Courses by Ravi Kumar", text(activity.binding.tvCreatedCoursesTitle));
        assertEquals("Algebra basics, Calculus", rows(activity.binding.llCreatedCourses));
        assertEquals("Courses in JEE", text(activity.binding.tvCategoryCoursesTitle));
        assertEquals(View.VISIBLE, activity.binding.tvCategoryCoursesTitle.getVisibility());
        // Category 7 lists courses from any creator, in store order, so Calculus and Biology are
        // left out.
        assertEquals("Algebra basics, Physics for JEE", rows(activity.binding.llCategoryCourses));
    }

    @Test
    public void aUserTheServerDoesNotKnowIsReportedAndClosingTheMessageClosesTheScreen() throws Exception {
        signIn();
        // 999 is past every id the store has handed out in this test.
        NewCompProfileActivity activity = open(999);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("This user was not found", shadowOf(dialog).getMessage().toString());
        // Showing the message alone does not close the screen; its positive button does, once the
        // main looper runs.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void followThenUnfollowChangesTheFollowerCountOnTheServer() throws Exception {
        signIn();
        Store.User ravi = addUser("Ravi Kumar", "");
        NewCompProfileActivity activity = open(ravi.userId);
        assertEquals("0", text(activity.binding.tvFollowersCount));

        activity.binding.tvFollow.performClick();
        TestServer.await(() -> "1".equals(text(activity.binding.tvFollowersCount)));
        // The server now lists the viewer as a follower, and the button reads Unfollow.
        assertTrue(ravi.followerIds.contains(viewer.userId));
        assertEquals("Unfollow", text(activity.binding.tvFollow));

        activity.binding.tvFollow.performClick();
        TestServer.await(() -> "0".equals(text(activity.binding.tvFollowersCount)));
        // Unfollowing removes the viewer, which leaves no followers.
        assertTrue(ravi.followerIds.isEmpty());
        assertEquals("Follow", text(activity.binding.tvFollow));
    }

    @Test
    public void aLongDescriptionCollapsesBehindSeeMoreAndAShortOneDoesNot() throws Exception {
        signIn();
        Store.User ravi = addUser("Ravi Kumar", "One\nTwo\nThree\nFour\nFive");
        NewCompProfileActivity activity = open(ravi.userId);
        // Advances the main looper by 100 ms, so work it posted after layout has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Five lines are clipped to three with see more shown; tapping see more lifts the limit to
        // Integer.MAX_VALUE and hides the button.
        assertEquals(View.VISIBLE, activity.binding.tvSeeMore.getVisibility());
        assertEquals(3, activity.binding.tvDescription.getMaxLines());
        activity.binding.tvSeeMore.performClick();
        assertEquals(Integer.MAX_VALUE, activity.binding.tvDescription.getMaxLines());
        assertEquals(View.GONE, activity.binding.tvSeeMore.getVisibility());

        Store.User meera = addUser("Meera", "One\nTwo\nThree");
        NewCompProfileActivity shortOne = open(meera.userId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Three lines fit, so see more stays hidden and no three-line limit is set.
        assertEquals(View.GONE, shortOne.binding.tvSeeMore.getVisibility());
        assertEquals(3, shortOne.binding.tvDescription.getLineCount());
        assertTrue(shortOne.binding.tvDescription.getMaxLines() > 3);
    }

    @Test
    public void inviteFetchesTheUsersCodeOnceThenSharesTheReferralLink() throws Exception {
        signIn();
        Store.User ravi = addUser("Ravi Kumar", "");
        NewCompProfileActivity activity = open(ravi.userId);

        activity.binding.tvInvite.performClick();
        // The first invite waits for the server's referral code before the share chooser starts.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared link ends with the viewer's code as the referrer, and the same code is saved
        // under user_coupon_code.
        assertTrue(shared, shared.endsWith("&referrer=ANN" + viewer.userId));
        assertEquals("ANN" + viewer.userId, PreferenceManager.getDefaultSharedPreferences(app).getString("user_coupon_code", ""));

        // The code is kept: the second invite shares at once, without waiting for the server.
        activity.binding.tvInvite.performClick();
        // No wait is needed: the chooser has already started by the time the click returns.
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertNotNull(again);
        assertTrue(((Intent) again.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("&referrer=ANN" + viewer.userId));
    }

    @Test
    public void theInfinityActionOpensThePaymentScreen() throws Exception {
        signIn();
        Store.User ravi = addUser("Ravi Kumar", "");
        NewCompProfileActivity activity = open(ravi.userId);

        activity.binding.tvInfinity.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), intent.getComponent().getClassName());
        // The payment screen gets its source and a courseId of "0" but no catId, and
        // payment_source is saved in preferences.
        assertEquals("Other User Profile", intent.getStringExtra("source"));
        assertEquals("0", intent.getStringExtra("courseId"));
        assertEquals("Other Profile Infinity Text",
                PreferenceManager.getDefaultSharedPreferences(app).getString("payment_source", ""));
        assertNull(intent.getStringExtra("catId"));
    }
}
