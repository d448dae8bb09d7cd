/*
 * Covers SingleTargetClickListener's cases through the screens that set them up: applying coupons
 * on the plans and gift screens, blocking from a profile menu, and the upgrade, pricing, back and
 * exam-name buttons. Each test signs in through a fixture and seeds the shared store or the
 * default shared preferences. It then builds the screen with Robolectric, clicks, and asserts on
 * the dialogs, menus, toasts or Intents that follow. Asynchronous loads are awaited with
 * TestServer.await before anything is clicked.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.backend.Store;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.NewCompProfileActivity;
import com.valmerix.ui.gifting.ui.SelectPlanFragment;
import com.valmerix.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * SingleTargetClickListener's cases, each from the screen that makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleTargetClickListenerTest {
    /**
     * The Robolectric application, used for building Intents, reading default shared preferences
     * and getting system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAppliedCodeShowsTheOfferAndAGiftsReferralIsExplainedBeforeACouponApplies() throws Exception {
        Store store = TestServer.store();
        QuizFixture.online();
        Store.User user = ContentFixture.signIn(store, false);
        Store.Plan plan = new Store.Plan();
        // The cast binds to userId alone, so userId 5 gives bundle 53 and plan 530.
        plan.bundleId = (int) user.userId * 10 + 3;
        plan.planId = plan.bundleId * 10;
        plan.price = 999;
        plan.referralMode = 1;
        synchronized (store) {
            store.plans.add(plan);
            // The coupon list is cleared so the gift screen's coupon list shows exactly these two
            // codes, in insertion order.
            store.planCoupons.clear();
            for (String code : new String[] {"FRIEND10", "GIFT50"}) {
                Store.PlanCoupon coupon = new Store.PlanCoupon();
                coupon.code = code;
                coupon.discount = 10;
                store.planCoupons.add(coupon);
            }
        }
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, new Intent(app, PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("bundleId", plan.bundleId).putExtra("catId", "1")).setup().get();
        // A single plan row shows that the plans fragment has loaded for this bundle.
        TestServer.await(() -> screen.plansFragment.binding.llPlans.getChildCount() == 1);
        screen.plansFragment.binding.etCoupon.setText("FRIEND10");
        screen.plansFragment.binding.tvApplyCoupon.performClick();
        // The offer dialog is created only after the coupon call returns, so its field is polled.
        TestServer.await(() -> screen.offerAppliedDialog != null);
        ((ViewGroup) ((ViewGroup) screen.offerAppliedDialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertFalse(screen.offerAppliedDialog.isShowing());
        screen.plansFragment.binding.tvGiftPlan.performClick();
        TestServer.await(() -> screen.selectPlanFragment != null && screen.selectPlanFragment.binding != null);
        SelectPlanFragment gift = screen.selectPlanFragment;

        gift.getView().findViewById(R.id.tvApplyReferral).performClick();
        AlertDialog coupons = ShadowAlertDialog.getLatestAlertDialog();
        // Applying a referral shows an instructions dialog and then the coupon alert, so the
        // instructions are the second-latest shown dialog.
        Dialog instructions = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        instructions.findViewById(R.id.tvDismiss).performClick();
        assertFalse(instructions.isShowing());
        RecyclerView list = coupons.findViewById(R.id.rvCoupons);
        TestServer.await(() -> list.getChildCount() == 2);
        // Child 1 is GIFT50 because the coupons were added in that order; tapping a row copies its
        // code into the coupon field.
        list.getChildAt(1).performClick();
        assertEquals("GIFT50", ((EditText) coupons.findViewById(R.id.etCoupon)).getText().toString());
        coupons.findViewById(R.id.tvApplyCoupon).performClick();
        assertFalse(coupons.isShowing());
        // The server records the applied coupon asynchronously, keyed by the user's id.
        TestServer.await(() -> "GIFT50".equals(store.appliedPlanCoupons.get(user.userId)));
    }

    @Test
    public void theProfileMenuBlocksAUserOnlyOnceConfirmedAndThenOffersUnblock() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.User other = ContentFixture.user(store, false);
        CommonUtil.Companion.openUserProfile(app, other.userId);
        NewCompProfileActivity profile = Robolectric.buildActivity(NewCompProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.await(() -> profile.viewModel.counts.getValue() != null);

        // The first pass cancels, so the menu must still read Block on the second pass, which
        // confirms; this shows that only a confirmed choice blocks the user.
        for (boolean confirm : new boolean[] {false, true}) {
            profile.findViewById(R.id.tvProfileMore).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals("Block", menu.getMenu().findItem(R.id.action_block).getTitle().toString());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_block));
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            ask.getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            assertFalse(ask.isShowing());
        }
        // The block is stored locally under a key built from the other user's id.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("blocked_" + other.userId, false));
        profile.findViewById(R.id.tvProfileMore).performClick();
        assertEquals("Unblock", ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_block).getTitle().toString());
    }

    @Test
    public void flashCardsUpsellTheExamsPlansAndTheInviteLinkClosesFromBack() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", "12").putString("catName", "GATE").apply();
        FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class).setup().get();
        cards.findViewById(R.id.tvFlashUpgrade).performClick();
        Intent pay = shadowOf(cards).getNextStartedActivity();
        // Class name, catId and catName are joined into one string so a single assertion checks
        // all three.
        assertEquals(PaymentBaseActivity.class.getName() + "12GATE",
                pay.getComponent().getClassName() + pay.getStringExtra("catId") + pay.getStringExtra("catName"));

        InviteLinkActivity invite = Robolectric.buildActivity(InviteLinkActivity.class,
                new Intent(app, InviteLinkActivity.class).putExtra("classInviteLink", "https://x/join/7")).setup().get();
        invite.findViewById(R.id.ivBack).performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void theLearnTabsPricingCardOpensThePlansOnlyWhenOnline() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", "12").putString("catName", "GATE").apply();
        QuizFixture.online();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LearnFragmentNew learn = (LearnFragmentNew) ((HomePagerAdapter) home.binding.homeContent.pager.getAdapter()).getItem(0);
        // Activities started while HomeActivity sets up are cleared so that only the pricing
        // card's start is seen.
        shadowOf(home).clearNextStartedActivities();
        learn.binder.llCvOtherOption.cvValmeRixPricing.performClick();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName() + "12ValmeRix Pricing Learn Tab",
                pay.getComponent().getClassName() + pay.getStringExtra("catId") + pay.getStringExtra("source"));

        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        // Empty capabilities lack internet, so the same tap must start nothing and show the
        // no-connection toast instead.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        learn.binder.llCvOtherOption.cvValmeRixPricing.performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawersAnalysisShowsTheExamWhoseNameOpensTheExamList() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catName", "GATE").apply();
        QuizFixture.online();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's startup activities are cleared so the next started Intent is the drawer's
        // analysis screen.
        shadowOf(home).clearNextStartedActivities();
        home.binding.navDrawer.testActivity.performClick();
        com.valmerix.ui.TestKotActivity analysis = Robolectric.buildActivity(com.valmerix.ui.TestKotActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        android.widget.TextView exam = analysis.findViewById(R.id.tvExamName);
        // The exam name comes from catName in preferences.
        assertEquals("GATE", exam.getText().toString());
        exam.performClick();
        // Tapping the exam name opens the list of courses to join.
        assertEquals(JoinNewCourseActivity.class.getName(), shadowOf(analysis).getNextStartedActivity().getComponent().getClassName());
    }
}
