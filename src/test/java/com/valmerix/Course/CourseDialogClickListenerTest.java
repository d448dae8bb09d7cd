/*
 * Robolectric tests that reach CourseDialogClickListener through the screens that use it, then
 * check each click's outcome. A @Before step gets the test server's Store and signs in a
 * non-member. Each test then seeds the Store under its lock and builds the screen. It waits with
 * TestServer.await for asynchronous server replies, then checks dialogs, toasts, started intents
 * or the records the server kept.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;
import com.valmerix.backend.Store;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * CourseDialogClickListener from its screens: the chapter test upsell, the card problem sheet, the
 * More tab's rating (with the other dispatchers' feedback options), My Purchases' Extend and Renew.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDialogClickListenerTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The Store is shared with the server side, so every read or write here is done inside
     * synchronized(store).
     */
    private Store store;
    private Store.User user;

    @Before
    public void signIn() throws Exception {
        store = TestServer.store();
        user = ContentFixture.signIn(store, false);
    }

    @Test
    public void theChapterTestSheetOffersANonMemberThePlansOfTheChaptersBundle() throws Exception {
        // The quiz's course and chapter are both this chapter, so the chapter screen lists the
        // quiz as its first entry.
        Store.Course chapter = new Store.Course();
        Store.Quiz quiz = new Store.Quiz();
        synchronized (store) {
            chapter.id = 310_000 + store.courses.size();
            chapter.name = "Waves";
            store.courses.add(chapter);
            quiz.testId = "T" + UUID.randomUUID();
            quiz.testName = "Waves quiz";
            quiz.courseId = String.valueOf(chapter.id);
            quiz.chapterId = String.valueOf(chapter.id);
            store.quizzes.add(quiz);
        }
        // The chapter screen gets bundleId 42 from this intent, and the test checks that the same
        // bundle reaches the plans screen.
        Intent open = new Intent(app, SubCourseActivity.class).putExtra("courseId", String.valueOf(chapter.id))
                .putExtra("courseName", "Waves").putExtra("bundleId", 42);
        SubCourseActivity activity = Robolectric.buildActivity(SubCourseActivity.class, open).setup().get();
        TestServer.await(() -> activity.binding.llContents.getChildCount() > 0);
        activity.binding.llContents.getChildAt(0).performClick();
        // The test sheet appears only after the server replies, so the test waits until the latest
        // dialog is actually showing.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();

        sheet.findViewById(R.id.tvTestSheetUpgrade).performClick();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(42, plans.getIntExtra("bundleId", 0));
        // source tells the plans screen which screen sent the user there.
        assertEquals("Dynamic Test Screen", plans.getStringExtra("source"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theCardScreensProblemSheetNeedsATextAndThenSendsItAndClosesBothDialogs() throws Exception {
        Intent intent = new Intent(app, SubscriptionPaymentActivity_Depricated.class)
                .putExtra("amount", 999.0).putExtra("bundleId", 4712);
        SubscriptionPaymentActivity_Depricated card =
                Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();
        // tvCardHelp opens helpDialog. Its positive button opens problemDialog on top of it, so
        // both are showing afterwards.
        card.findViewById(R.id.tvCardHelp).performClick();
        ((AlertDialog) card.helpDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog problem = card.problemDialog;
        EditText text = problem.findViewById(R.id.etProblem);

        // Whitespace alone counts as empty: a toast asks for text, and both dialogs stay open.
        text.setText("  ");
        problem.findViewById(R.id.tvOk).performClick();
        assertEquals("Please explain your problem", ShadowToast.getTextOfLatestToast());
        assertTrue(problem.isShowing());
        assertTrue(card.helpDialog.isShowing());

        // Spaces around the text are trimmed before sending, so the Store records exactly "Card
        // declined" for this user.
        text.setText(" Card declined ");
        problem.findViewById(R.id.tvOk).performClick();
        assertFalse(problem.isShowing());
        assertFalse(card.helpDialog.isShowing());
        TestServer.await(() -> {
            synchronized (store) {
                return store.contactQueries.stream().anyMatch(q -> q.userId == user.userId && q.query.equals("Card declined"));
            }
        });
    }

    @Test
    public void fourStarsRateTheAppAndFewerAskWhichOptionWentWrong() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        MoreFragment more = new MoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), more).commit();
        // The first row of the More list opens the feedback dialog holding the stars and the
        // options.
        more.recyclerView.getChildAt(0).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ViewGroup stars = feedback.findViewById(R.id.llStars);
        ViewGroup options = feedback.findViewById(R.id.optionsSection);

        // Stars are counted from child 0, so child 2 is three stars. That shows the options
        // section instead of sending the user to the store.
        stars.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, options.getVisibility());
        // Options work as a single choice. Selecting one reveals the buttons section, and
        // selecting another clears the first.
        options.getChildAt(2).performClick();
        assertTrue(options.getChildAt(2).isSelected());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.buttonsSection).getVisibility());
        options.getChildAt(3).performClick();
        assertFalse(options.getChildAt(2).isSelected());

        // Child 3 is four stars, which opens the Play Store page for this app's own package name.
        stars.getChildAt(3).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void myPurchasesExtendsARunningPlanAndRenewsAnEndedOneOnItsBundlesPlans() throws Exception {
        // Bundle ids are derived from the user id so that tests sharing the Store don't collide.
        // User 2003, for example, gives running 904006 and ended 904007.
        int running = 900_000 + (int) user.userId * 2, ended = running + 1;
        long now = System.currentTimeMillis();
        Store.Plan plan = new Store.Plan();
        plan.bundleId = running;
        plan.bundleTitle = "Physics Pro";
        synchronized (store) {
            store.plans.add(plan);
            // Three purchases: the running bundle once expired and once expiring a day from now,
            // and the ended bundle only expired.
            for (long[] bought : new long[][]{{running, now - 1000}, {running, now + 86_400_000}, {ended, now - 1000}}) {
                Store.Subscription subscription = new Store.Subscription();
                subscription.userId = user.userId;
                subscription.transactionId = UUID.randomUUID().toString();
                subscription.bundleId = (int) bought[0];
                subscription.expiresAt = bought[1];
                store.subscriptions.add(subscription);
            }
        }
        MyPurchasesActivityK purchases = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        // Two rows, not three: the list shows one row per bundle, and the running bundle counts as
        // active through its later expiry.
        TestServer.await(() -> purchases.binding.rvPurchases.getChildCount() == 2);
        View first = purchases.binding.rvPurchases.getChildAt(0);
        // Only the running bundle has a Plan with a title, and the first row shows that title.
        assertEquals("Physics Pro", ((TextView) first.findViewById(R.id.tvPurchaseTitle)).getText().toString());
        assertEquals("Extend", ((TextView) first.findViewById(R.id.tvExtendRenew)).getText().toString());
        TextView renew = purchases.binding.rvPurchases.getChildAt(1).findViewById(R.id.tvExtendRenew);
        assertEquals("Renew", renew.getText().toString());

        renew.performClick();
        Intent plans = shadowOf(purchases).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName() + ended, plans.getComponent().getClassName() + plans.getIntExtra("bundleId", 0));
        // courseId "0" and source "My Purchases" are checked together as one joined string.
        assertEquals("0My Purchases", plans.getStringExtra("courseId") + plans.getStringExtra("source"));
    }
}
