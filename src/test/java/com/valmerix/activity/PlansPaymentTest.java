/*
 * Runs the plans screen, PaymentBaseActivity with its PlansPurchaseFragment, against plans,
 * coupons and transactions placed in the TestServer store. The tests cover listing and choosing
 * plans, the empty and refused states, coupons, and card checks and submission. They also cover
 * the payment-app round trip that creates a subscription, the countdowns, the contact-us options
 * and the fallback after a failed wallet payment. signIn must run first in each test, since it
 * sets the store and user fields that addPlan, uniqueId and onServer read. Helpers open screens
 * through intents as the app would, wait for plan rows with awaitPlans, and read store state under
 * its lock via onServer.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.databinding.DialogContactUsBinding;
import com.valmerix.databinding.ItemPlanOptionBinding;
import com.valmerix.databinding.LayoutCardFormBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The plans screen that upsells open, its coupons, contact-us options and countdowns, and paying
 * for a plan by card and through PhonePe, with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansPaymentTest {
    /**
     * Application context for system services, preferences and intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by signIn and shared by the helpers. It is read under its own lock because server
     * replies change it from another thread.
     */
    private Store store;
    /**
     * The signed-in user's server record; its userId keys applied coupons and identifies
     * subscriptions, queries and feedback.
     */
    private Store.User user;

    /** An online device with a signed-in user whom the server knows. */
    private void signIn() throws Exception {
        store = TestServer.store();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        synchronized (store) {
            user = new Store.User();
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            user.email = "ann" + user.userId + "@example.com";
            user.phone = "98765" + (10000 + user.userId);
            store.users.add(user);
        }
        // The record becomes a UserProfile through a Gson round trip, which matches fields by JSON
        // name. It is then cached so the screens send this user's id and token.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
    }

    /** A plan of the bundle, put on the server; bundle ids are unique to each test's user. */
    private Store.Plan addPlan(int bundleId, int catId, String title, int months, double price, double actualPrice, int type) {
        Store.Plan plan = new Store.Plan();
        // planId combines bundle and type, so bundle 3007 with type 2 gives 30072; two plans of
        // one bundle stay distinct only while their types differ.
        plan.planId = bundleId * 10 + type;
        plan.bundleId = bundleId;
        plan.catId = catId;
        // The bundle title is built from the id, which the first test reads back as Bundle plus
        // the id.
        plan.bundleTitle = "Bundle " + bundleId;
        plan.title = title;
        plan.durationMonths = months;
        plan.price = price;
        plan.actualPrice = actualPrice;
        plan.purchasedType = type;
        synchronized (store) {
            store.plans.add(plan);
        }
        return plan;
    }

    private int uniqueId() {
        // Gives userId * 1000 + 7, e.g. 3007 for user 3, so bundle or category ids built from it
        // differ from those of another test's user.
        return (int) (user.userId * 1000 + 7);
    }

    private PaymentBaseActivity openPlans(int bundleId, String catId) {
        Intent intent = new Intent(app, PaymentBaseActivity.class)
                .putExtra("courseId", "0")
                .putExtra("source", "Test upsell")
                .putExtra("bundleId", bundleId)
                .putExtra("catId", catId);
        return Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
    }

    private static void awaitPlans(PaymentBaseActivity screen, int count) throws InterruptedException {
        // The plans arrive asynchronously; the row count reaching the expected number marks that
        // the fragment has drawn them.
        TestServer.await(() -> screen.plansFragment.binding.llPlans.getChildCount() == count);
    }

    private boolean onServer(BooleanSupplier check) {
        // Evaluates the check while holding the store's lock, so collections are not read
        // mid-change by a server reply.
        synchronized (store) {
            return check.getAsBoolean();
        }
    }

    private static ItemPlanOptionBinding row(PaymentBaseActivity screen, int index) {
        // Binds the plan row at the index to its generated binding to reach its views.
        return ItemPlanOptionBinding.bind(screen.plansFragment.binding.llPlans.getChildAt(index));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper without advancing its clock, so work
        // posted by click handlers finishes before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog showing(int viewId) {
        // Several dialogs may have been shown and closed. This returns the first one still showing
        // that contains the view, and fails the test otherwise.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with " + viewId + " is showing");
    }

    /** The card payment screen the plans open for the chosen plan. */
    private SubscriptionPaymentActivity_Depricated openCardPayment(PaymentBaseActivity screen) throws Exception {
        // Choosing card before pay makes the plans start the card screen instead of the default
        // payment path; the started intent is then used to build that screen.
        screen.plansFragment.binding.rbCard.setChecked(true);
        screen.plansFragment.binding.btnPay.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscriptionPaymentActivity_Depricated.class.getName(), next.getComponent().getClassName());
        SubscriptionPaymentActivity_Depricated card = Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, next).setup().get();
        // orderId stays empty until the server has created the order, so callers begin only once
        // it exists.
        TestServer.await(() -> !card.orderId.isEmpty());
        return card;
    }

    @Test
    public void anUpsellOpensThePaymentScreenWithThePlansOfTheUsersCourseFromTheServer() throws Exception {
        signIn();
        int catId = uniqueId();
        // The user's category is stored in preferences for the drawer's upsell to pass on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", String.valueOf(catId)).apply();
        // Two plans of bundle catId + 1 belong to the user's category. The third plan belongs to a
        // different bundle in category catId + 1 and must not appear.
        addPlan(catId + 1, catId, "1 Month", 1, 299, 499, 1);
        addPlan(catId + 1, catId, "12 Months", 12, 1999, 2999, 2);
        addPlan(catId + 2, catId + 1, "Other course", 1, 199, 199, 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so the loop drains the launches
        // made during setup.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the upsell starts is looked at.
        }
        home.binding.navDrawer.llUpgradeToInfinityGolden.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, next).setup().get();

        awaitPlans(screen, 2);
        PlansPurchaseFragment plans = screen.plansFragment;
        // Once the rows are shown the loader is hidden and the first plan is preselected, so the
        // pay button reads its price of 299.
        assertEquals(View.GONE, plans.binding.loaderLayout.clContainer.getVisibility());
        assertEquals("Bundle " + (catId + 1), text(plans.binding.tvBundleTitle));
        assertEquals("1 Month", text(row(screen, 0).tvPlanTitle));
        assertEquals("\u20b9299", text(row(screen, 0).tvPlanPrice));
        assertEquals("\u20b9499", text(row(screen, 0).tvPlanActualPrice));
        assertEquals("12 Months", text(row(screen, 1).tvPlanTitle));
        assertTrue(row(screen, 0).rbPlan.isChecked());
        assertEquals("Pay \u20b9299", text(plans.binding.btnPay));

        // Choosing the other plan makes it the one to pay.
        plans.binding.llPlans.getChildAt(1).performClick();
        // Only one row is checked at a time. The pay label and the selected bundle follow the
        // chosen row, 1999 for the 12-month plan.
        assertTrue(row(screen, 1).rbPlan.isChecked());
        assertFalse(row(screen, 0).rbPlan.isChecked());
        assertEquals("Pay \u20b91999", text(plans.binding.btnPay));
        assertEquals(catId + 1, plans.viewModel.getSelectedBundle().getBundleId());
    }

    @Test
    public void noPlansOrARefusedRequestShowThatPlansAreUnavailable() throws Exception {
        signIn();
        int catId = uniqueId();
        addPlan(catId + 1, catId, "1 Month", 1, 299, 499, 1);

        // The server has no plans for this category.
        PaymentBaseActivity empty = openPlans(0, String.valueOf(catId + 5));
        TestServer.await(() -> empty.plansFragment.binding.tvPlansUnavailable.getVisibility() == View.VISIBLE);
        PlansPurchaseFragment plans = empty.plansFragment;
        assertEquals(0, plans.binding.llPlans.getChildCount());
        assertEquals(View.GONE, plans.binding.btnPay.getVisibility());
        assertEquals(View.GONE, plans.binding.couponBox.getVisibility());
        assertEquals(View.GONE, plans.binding.loaderLayout.clContainer.getVisibility());

        // The server refuses a user it does not know.
        UserProfile stale = new Gson().fromJson("{\"userId\": 999999, \"token\": \"stale-token\"}", UserProfile.class);
        // A cached profile whose id and token the store does not know makes the request fail,
        // which is shown the same way as an empty list.
        new UserCacheManager(app).saveUser(stale);
        PaymentBaseActivity refused = openPlans(0, String.valueOf(catId));
        TestServer.await(() -> refused.plansFragment.binding.tvPlansUnavailable.getVisibility() == View.VISIBLE);
        assertEquals(0, refused.plansFragment.binding.llPlans.getChildCount());
        assertEquals(View.GONE, refused.plansFragment.binding.btnPay.getVisibility());
    }

    @Test
    public void aCouponFromTheListAppliesToThePlanAndIsRemovedButAnUnknownOneIsRefused() throws Exception {
        signIn();
        int bundleId = uniqueId();
        addPlan(bundleId, 1, "12 Months", 12, 999, 1499, 2);
        // Clearing the coupon list makes SAVE100 the only entry, so the coupon list shows a single
        // row.
        synchronized (store) {
            store.planCoupons.clear();
            Store.PlanCoupon coupon = new Store.PlanCoupon();
            coupon.code = "SAVE100";
            coupon.discount = 100;
            coupon.description = "100 off any plan";
            store.planCoupons.add(coupon);
        }
        PaymentBaseActivity screen = openPlans(bundleId, "1");
        awaitPlans(screen, 1);
        PlansPurchaseFragment plans = screen.plansFragment;

        // An unknown code gets a field error from the server and leaves the price and the applied
        // state unchanged.
        plans.binding.etCoupon.setText("NOPE");
        plans.binding.tvApplyCoupon.performClick();
        TestServer.await(() -> plans.binding.etCoupon.getError() != null);
        assertEquals("This coupon code is not valid", plans.binding.etCoupon.getError().toString());
        assertEquals("Pay \u20b9999", text(plans.binding.btnPay));
        assertEquals(View.GONE, plans.binding.layoutAppliedCoupon.getVisibility());

        plans.binding.couponViewMore.performClick();
        TestServer.await(() -> plans.couponsBinding.rvCoupons.getChildCount() == 1);
        // Tapping a coupon in the list closes the list dialog and applies it, so 999 - 100 = 899
        // shows on both the pay button and the row.
        plans.couponsBinding.rvCoupons.getChildAt(0).performClick();
        assertFalse(plans.dialog.isShowing());
        TestServer.await(() -> plans.binding.layoutAppliedCoupon.getVisibility() == View.VISIBLE);
        assertEquals("Coupon SAVE100 applied: \u20b9100 off", text(plans.binding.tvAppliedCoupon));
        assertEquals("Pay \u20b9899", text(plans.binding.btnPay));
        assertEquals("\u20b9899", text(row(screen, 0).tvPlanPrice));
        // The store records the applied code against the user id.
        assertTrue(onServer(() -> "SAVE100".equals(store.appliedPlanCoupons.get(user.userId))));

        // Removing restores the price and the input field at once, while the server-side removal
        // arrives later and is awaited.
        plans.binding.tvRemoveCoupon.performClick();
        assertEquals("Pay \u20b9999", text(plans.binding.btnPay));
        assertEquals(View.VISIBLE, plans.binding.layoutCouponInput.getVisibility());
        assertEquals(View.GONE, plans.binding.layoutAppliedCoupon.getVisibility());
        TestServer.await(() -> onServer(() -> !store.appliedPlanCoupons.containsKey(user.userId)));
    }

    @Test
    public void aCardWithBadFieldsIsRefusedByTheCardCheckAndAGoodOneIsSubmittedButNotPaid() throws Exception {
        signIn();
        int bundleId = uniqueId();
        addPlan(bundleId, 1, "1 Month", 1, 299, 499, 1);
        PaymentBaseActivity screen = openPlans(bundleId, "1");
        awaitPlans(screen, 1);
        SubscriptionPaymentActivity_Depricated card = openCardPayment(screen);
        // The card screen receives the chosen plan's price.
        assertEquals("\u20b9299", text(card.binding.tvAmount));
        LayoutCardFormBinding form = card.binding.cardLayout;

        form.cardNameInput.setText("Ann Lee");
        // Each invalid attempt shows its reason in tvCardError and no payment status, showing
        // nothing was submitted.
        form.cardNumberInput.setText("4111 1111 1111 1112");
        form.cardExpiryInput.setText("08/40");
        form.cardCvvInput.setText("123");
        form.btnPayCard.performClick();
        // The validation result is posted to the main looper, and idle runs it before the check.
        idle();
        assertEquals(View.VISIBLE, form.tvCardError.getVisibility());
        assertEquals("Please check the card details: Invalid card number", text(form.tvCardError));
        assertEquals(View.GONE, card.binding.tvPaymentStatus.getVisibility());

        form.cardNumberInput.setText("4111 1111 1111 1111");
        form.cardExpiryInput.setText("01/20");
        form.btnPayCard.performClick();
        idle();
        assertEquals("Please check the card details: The card has expired", text(form.tvCardError));
        assertEquals(View.GONE, card.binding.tvPaymentStatus.getVisibility());

        // Expiry without the slash is a format error, reported apart from the expired-date check
        // above.
        form.cardExpiryInput.setText("0840");
        form.btnPayCard.performClick();
        idle();
        assertEquals("Please check the card details: Invalid expiry date", text(form.tvCardError));

        // Fields that pass the check go to Razorpay, whose stand-in never takes a payment.
        form.cardExpiryInput.setText("08/40");
        // With valid fields the error is hidden and the attempt reports that no payment service is
        // available. The server transaction made for this order keeps status created.
        form.btnPayCard.performClick();
        idle();
        assertEquals(View.GONE, form.tvCardError.getVisibility());
        assertEquals("Payment failed: Payment service not available", text(card.binding.tvPaymentStatus));
        assertTrue(onServer(() -> store.transactions.stream()
                .filter(t -> t.transactionId.equals(card.transactionId)).allMatch(t -> t.status.equals("created"))));
    }

    @Test
    public void aPhonePeTransactionSavesTheSubscriptionOnlyOnceThePaymentIsMade() throws Exception {
        signIn();
        int bundleId = uniqueId();
        addPlan(bundleId, 1, "12 Months", 12, 1999, 2999, 2);
        PaymentBaseActivity screen = openPlans(bundleId, "1");
        awaitPlans(screen, 1);
        ShadowActivity shadow = shadowOf(screen);

        // PhonePe comes back, but the payment was not made.
        screen.plansFragment.binding.btnPay.performClick();
        // Pay first creates a transaction on the server and then launches the payment app, so the
        // wait covers that round trip.
        TestServer.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult phonePe = shadow.getNextStartedActivityForResult();
        assertEquals(777, phonePe.requestCode);
        assertEquals("com.phonepe.app", phonePe.intent.getPackage());
        String unpaid = screen.txnId;
        assertTrue(onServer(() -> store.transactions.stream().anyMatch(t -> t.transactionId.equals(unpaid) && t.userId == user.userId)));
        // RESULT_OK alone is not enough. The screen asks the server, finds the transaction unpaid,
        // shows a toast and stays open, with no subscription and no membership.
        shadow.receiveResult(phonePe.intent, Activity.RESULT_OK, new Intent());
        TestServer.await(() -> "The payment has not been made".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(onServer(() -> store.subscriptions.stream().noneMatch(s -> s.userId == user.userId)));
        assertFalse(onServer(() -> user.infinityMember));

        // Paying again, the test has the payment made before PhonePe comes back.
        screen.plansFragment.binding.btnPay.performClick();
        TestServer.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult second = shadow.getNextStartedActivityForResult();
        String paid = screen.txnId;
        // Marking the transaction paid in the store before the result arrives is what lets the
        // server's check succeed.
        synchronized (store) {
            store.transactions.stream().filter(t -> t.transactionId.equals(paid)).forEach(t -> t.status = "paid");
        }
        shadow.receiveResult(second.intent, Activity.RESULT_OK, new Intent());
        // On success the screen finishes with RESULT_OK. The store holds a subscription with this
        // transaction, bundle, type 2 and amount 1999, the user becomes a member, and the cache
        // reports a subscription.
        TestServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(onServer(() -> store.subscriptions.stream().anyMatch(s -> s.userId == user.userId
                && s.transactionId.equals(paid) && s.bundleId == bundleId && s.purchasedType == 2
                && s.amount == 1999 && s.paymentThrough.equals("PhonePe"))));
        assertTrue(onServer(() -> user.infinityMember));
        assertTrue(new UserCacheManager(app).isSubscribed());
    }

    @Test
    public void theOfferAndPlanExpiryCountdownsShowTheirText() throws Exception {
        signIn();
        int bundleId = uniqueId();
        Store.Plan plan = addPlan(bundleId, 1, "1 Month", 1, 299, 499, 1);
        synchronized (store) {
            // The offer ends two hours from now, and the current subscription three days and one
            // hour from now.
            plan.offerEndsAt = System.currentTimeMillis() + Duration.ofHours(2).toMillis();
            Store.Subscription current = new Store.Subscription();
            current.userId = user.userId;
            current.transactionId = "TXN-CURRENT-" + user.userId;
            current.expiresAt = System.currentTimeMillis() + Duration.ofDays(3).plusHours(1).toMillis();
            store.subscriptions.add(current);
        }
        PaymentBaseActivity screen = openPlans(bundleId, "1");
        awaitPlans(screen, 1);
        TextView offer = screen.plansFragment.binding.tvOfferTimer;
        TestServer.await(() -> text(offer).startsWith("Offer ends in"));
        assertEquals(View.VISIBLE, offer.getVisibility());
        // Some seconds pass before the first tick, so only the tens digit of the seconds is fixed,
        // giving 01h 59m 50s to 59s. Idling ten minutes of looper time then moves the text to 01h
        // 49m.
        assertTrue(text(offer), text(offer).matches("Offer ends in 01h 59m 5\\ds"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(text(offer), text(offer).matches("Offer ends in 01h 49m 5\\ds"));

        SubscriptionPaymentActivity_Depricated card = openCardPayment(screen);
        idle();
        assertEquals(View.VISIBLE, card.binding.planExpiryText.getVisibility());
        // Three days and one hour reads as 3 Days, with the extra hour dropped.
        assertEquals("Your Plan expires in 3 Days", text(card.binding.planExpiryText));

        // When the offer runs out its label goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        // Two more hours of looper time pass the end of the offer, and the timer hides its label.
        assertEquals(View.GONE, offer.getVisibility());
    }

    /** Opens the contact-us sheet of the plans and taps the option at the index. */
    private static DialogContactUsBinding chooseContactOption(PlansPurchaseFragment plans, int index) {
        // The sheet is found by its list view, and its content root is bound so the generated
        // views can be reached. The item click passes the index as both position and id.
        plans.binding.tvContactUs.performClick();
        Dialog sheet = showing(R.id.listHelpOptions);
        View root = ((android.view.ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        DialogContactUsBinding contact = DialogContactUsBinding.bind(root);
        contact.listHelpOptions.performItemClick(null, index, index);
        return contact;
    }

    @Test
    public void theContactUsOptionsOpenTheirDialogsAndSendTheQuery() throws Exception {
        signIn();
        int bundleId = uniqueId();
        addPlan(bundleId, 1, "1 Month", 1, 299, 499, 1);
        synchronized (store) {
            // One FAQ for the bundle gives one entry in the form's FAQ list.
            store.bundleFaqs.put(bundleId, java.util.Arrays.asList("Can I cancel? Yes, any time."));
        }
        PaymentBaseActivity screen = openPlans(bundleId, "1");
        awaitPlans(screen, 1);
        PlansPurchaseFragment plans = screen.plansFragment;

        // Call us/WhatsApp: a sheet whose call button opens the dialer.
        chooseContactOption(plans, 1);
        // Index 1 closes the options sheet and opens the call sheet, whose button closes that
        // sheet and dials the support number.
        assertFalse(plans.contactUsDialog.isShowing());
        Dialog callSheet = showing(R.id.tvCall2);
        callSheet.findViewById(R.id.tvCall2).performClick();
        assertFalse(callSheet.isShowing());
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + screen.getString(R.string.plans_support_phone), dial.getDataString());

        // Other problems: the form, with the bundle's questions; an empty problem is not sent.
        DialogContactUsBinding form = chooseContactOption(plans, 3);
        // Index 3 reuses the same sheet: the option list hides and the problem form and FAQs
        // appear.
        assertEquals("How can we help you?", text(form.tvTitle));
        assertEquals(View.VISIBLE, form.layoutProblemDetails.getVisibility());
        assertEquals(View.GONE, form.listHelpOptions.getVisibility());
        assertEquals(View.VISIBLE, form.layoutFaq.getVisibility());
        assertEquals(1, form.llFaqs.getChildCount());
        // An empty problem only raises a toast and keeps the sheet open; a filled one is trimmed
        // before it is stored.
        form.tvSubmitProblem.performClick();
        assertEquals("Please explain your problem", ShadowToast.getTextOfLatestToast());
        assertTrue(plans.contactUsDialog.isShowing());
        form.etProblem.setText("  The price shows in dollars  ");
        form.tvSubmitProblem.performClick();
        assertFalse(plans.contactUsDialog.isShowing());
        TestServer.await(() -> onServer(() -> store.contactQueries.stream()
                .anyMatch(q -> q.userId == user.userId && q.query.equals("The price shows in dollars"))));

        // I have a question: the question dialog sends it.
        chooseContactOption(plans, 0);
        // Index 0 opens a separate question dialog that closes after sending.
        assertTrue(plans.helpDialog.isShowing());
        ((EditText) plans.helpDialog.findViewById(R.id.etQuestion)).setText("Does the plan cover mock tests?");
        plans.helpDialog.findViewById(R.id.tvSendQuestion).performClick();
        assertFalse(plans.helpDialog.isShowing());
        TestServer.await(() -> onServer(() -> store.contactQueries.stream()
                .anyMatch(q -> q.userId == user.userId && q.query.equals("Does the plan cover mock tests?"))));

        // I am not able to afford this: sent as feedback at once.
        chooseContactOption(plans, 2);
        // Index 2 sends a fixed feedback text without any form and closes the sheet.
        assertFalse(plans.contactUsDialog.isShowing());
        TestServer.await(() -> onServer(() -> store.feedbacks.stream()
                .anyMatch(f -> f.userId == user.userId && f.text.equals("I am not able to afford this"))));
    }

    @Test
    public void aFailedPaytmPaymentOffersUpiWhichOpensAUpiApp() throws Exception {
        signIn();
        int bundleId = uniqueId();
        addPlan(bundleId, 1, "12 Months", 12, 1999, 2999, 2);
        PaymentBaseActivity screen = openPlans(bundleId, "1");
        awaitPlans(screen, 1);
        // Choosing the rbPaytm option routes pay to a launch for result. Earlier started intents
        // are then cleared, so the later check sees only the UPI launch.
        screen.plansFragment.binding.rbPaytm.setChecked(true);
        screen.plansFragment.binding.btnPay.performClick();
        ShadowActivity.IntentForResult toPaytm = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).clearNextStartedActivities();
        // Result code 3 with the payment option extra makes the fragment show its failure dialog,
        // whose second option is UPI.
        shadowOf(screen).receiveResult(toPaytm.intent, 3, new Intent().putExtra("paymentOptionInString", "Paytm"));
        TextView option2 = screen.plansFragment.paymentFailureDialog.findViewById(R.id.tvOption2);
        assertEquals("UPI", text(option2));
        option2.performClick();
        assertFalse(screen.plansFragment.paymentFailureDialog.isShowing());
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("upi://pay?tr="));
    }
}
