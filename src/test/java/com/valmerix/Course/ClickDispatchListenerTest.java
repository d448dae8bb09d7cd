/*
 * Robolectric tests that drive real screens until they reach ClickDispatchListener's branches,
 * then check the intents those clicks start. One test opens a course the signed-in user doesn't
 * own and taps its unlock dialog, first offline and then online. The other taps a purchase row
 * twice, then taps View all on a content page opened with and without isOpenedFromCourse. Each
 * test waits with TestServer.await for the server's reply before clicking.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.ContentPageActivity_Depricated;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.backend.Store;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.CourseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * ClickDispatchListener's cases, each from the screen that makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatchListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This replaces the active network's capabilities with an empty set that lacks the internet
     * capability, so the app sees the device as offline.
     */
    private void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /**
     * Builds a course priced 499 in bundle 77 that buyer already owns. Its id is 700000 plus the
     * Store's course count.
     */
    private static Store.Course course(Store store, Store.User buyer) {
        Store.Course course = new Store.Course();
        synchronized (store) {
            course.id = 700_000 + store.courses.size();
            course.price = 499;
            course.bundleId = 77;
            course.purchasedBy.add(buyer.userId);
            store.courses.add(course);
        }
        return course;
    }

    @Test
    public void aLockedCoursesUnlockOpensItsPlansWithItsExtrasOnlyOnline() throws Exception {
        Store store = TestServer.store();
        QuizFixture.online();
        // The buyer is a different user from the one signed in on the next line. The signed-in
        // user therefore doesn't own the course, and the course screen shows the unlock dialog.
        Store.Course course = course(store, ContentFixture.user(store, false));
        ContentFixture.signIn(store, false);
        CourseUtils.openCourse(app, String.valueOf(course.id));
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.await(() -> activity.viewModel.getCourseDetails().getValue() != null);
        View unlock = null;
        // Scans every dialog shown so far and keeps the last one that holds tvUnlock.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            unlock = dialog.findViewById(R.id.tvUnlock) != null ? dialog.findViewById(R.id.tvUnlock) : unlock;
        }

        // With no connection, the unlock tap must start no screen. Connectivity is restored before
        // the second tap.
        offline();
        unlock.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        QuizFixture.online();
        unlock.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(77, pay.getIntExtra("bundleId", 0));
        // The plans screen receives the course id with a cid= prefix, so a course with id 700000
        // arrives as cid=700000.
        assertEquals("cid=" + course.id, pay.getStringExtra("id"));

    }

    @Test
    public void aPurchaseOpensItsBundlesPlansOnceForTwoQuickTapsAndViewAllOpensCourseAndChapterOrCloses() throws Exception {
        Store store = TestServer.store();
        course(store, ContentFixture.signIn(store, true));
        MyPurchasesActivityK purchases = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        TestServer.await(() -> purchases.binding.rvPurchases.getChildCount() == 1);
        // Two back-to-back clicks model a quick double tap. Only the first may start the plans
        // screen, which the null check below confirms.
        purchases.binding.rvPurchases.getChildAt(0).performClick();
        purchases.binding.rvPurchases.getChildAt(0).performClick();
        Intent plans = shadowOf(purchases).getNextStartedActivity();
        // Joining the class name and the bundle extra into one string lets a single assertion
        // check both.
        assertEquals(PaymentBaseActivity.class.getName() + 77, plans.getComponent().getClassName() + plans.getIntExtra("bundleId", 0));
        assertNull(shadowOf(purchases).getNextStartedActivity());

        Store.Content doc = ContentFixture.content(store, "t", "Waves", "<p>Waves</p>", false);
        doc.baseCourseId = "40";
        doc.courseId = "41";
        Intent intent = ContentFixture.open(ContentPageActivity_Depricated.class, doc);
        ContentPageActivity_Depricated page = Robolectric.buildActivity(ContentPageActivity_Depricated.class, intent).setup().get();
        TestServer.await(() -> page.content != null);

        page.findViewById(R.id.tvViewAll).performClick();
        Intent chapter = shadowOf(page).getNextStartedActivity();
        // View all starts two screens in this order: first the chapter with courseId 41, then the
        // base course with courseId 40.
        assertEquals(SubCourseActivity__.class.getName() + "41", chapter.getComponent().getClassName() + chapter.getStringExtra("courseId"));
        assertEquals("40", shadowOf(page).getNextStartedActivity().getStringExtra("courseId"));
        assertFalse(page.isFinishing());

        ContentPageActivity_Depricated fromCourse = Robolectric.buildActivity(ContentPageActivity_Depricated.class,
                intent.putExtra("isOpenedFromCourse", true)).setup().get();
        TestServer.await(() -> fromCourse.content != null);
        fromCourse.findViewById(R.id.tvViewAll).performClick();
        // When the page was opened from a course, View all closes it to return there.
        assertTrue(fromCourse.isFinishing());
    }
}
