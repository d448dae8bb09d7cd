/*
 * Opens the plans screen for a bundle made for the signed-in user, then clicks through two of its
 * dialogs. Before each test, a plan and a coupon go into the store and PaymentBaseActivity is
 * built on that bundle. Setup then waits until the plans fragment's view model has payment data.
 * Both tests depend on that wait, since the share text and the coupon step read the loaded plan.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plans screen's payment link (ShareActionClickListener) and referral code (CourseDialogClickListener). */
@RunWith(RobolectricTestRunner.class)
public class ShareActionClickListenerTest {
    private PaymentBaseActivity screen;
    private PlansPurchaseFragment plans;

    @Before
    public void openPlans() throws Exception {
        Store store = TestServer.store();
        Store.User user = ContentFixture.signIn(store, false);
        // Ties the bundle to this user's id, so each signed-in user gets a different bundle. For
        // example, userId 1001 gives bundle 1001019 and plan 10010191.
        int bundleId = (int) (user.userId * 1000 + 19);
        // Writes to the store are made under its lock, as every other writer in these tests does.
        synchronized (store) {
            Store.Plan plan = new Store.Plan();
            plan.planId = bundleId * 10 + 1;
            plan.bundleId = bundleId;
            plan.catId = 1;
            plan.bundleTitle = "Bundle";
            plan.title = "1 Year";
            plan.price = 999;
            store.plans.add(plan);
            Store.PlanCoupon coupon = new Store.PlanCoupon();
            coupon.code = "FRIEND20";
            coupon.discount = 20;
            store.planCoupons.add(coupon);
        }
        // bundleId goes as an int while courseId and catId go as strings. The screen loads the
        // plans of that bundle and category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("bundleId", bundleId).putExtra("catId", "1");
        screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        plans = screen.plansFragment;
        TestServer.await(() -> plans.viewModel.getPaymentData() != null);
    }

    @Test
    public void askingSomeoneToPaySharesTheChosenPlansLinkAndClosesTheDialog() {
        plans.binding.getRoot().findViewById(R.id.tvAskSomeoneToPay).performClick();
        ((AlertDialog) plans.paymentDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String title = plans.viewModel.getPaymentData().getTitle();
        // The expected text keeps a double space after "Link for". It names the signed-in user
        // from the fixture, "Ann Lee", and ends with base_url plus "pay?bundleId=" and the bundle
        // id.
        assertEquals("Payment Link for  " + title + " for Ann Lee " + screen.getString(R.string.base_url)
                + "pay?bundleId=" + plans.viewModel.getPaymentData().getBundleId(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(plans.paymentDialog.isShowing());
    }

    @Test
    public void aBlankReferralCodeKeepsTheDialogAndAGivenOneIsApplied() throws Exception {
        plans.binding.getRoot().findViewById(R.id.tvPlansReferral).performClick();
        EditText code = plans.referralDialog.findViewById(R.id.etReferralCode);
        // A code made only of whitespace counts as blank, so applying it leaves the dialog open.
        code.setText(" \t ");
        plans.referralDialog.findViewById(R.id.tvApplyReferral).performClick();
        assertTrue(plans.referralDialog.isShowing());
        // Surrounding whitespace is trimmed: the dialog closes, and once the server confirms, the
        // applied-coupon layout shows and getReferralCode returns "FRIEND20".
        code.setText(" FRIEND20\n");
        plans.referralDialog.findViewById(R.id.tvApplyReferral).performClick();
        assertFalse(plans.referralDialog.isShowing());
        TestServer.await(() -> plans.binding.layoutAppliedCoupon.getVisibility() == View.VISIBLE);
        assertEquals("FRIEND20", plans.getReferralCode());
    }
}
