/*
 * Drives HomeActivity under Robolectric against the in-process TestServer store, checking that
 * support feedback, invite codes, payment results and notification answers reach the server and
 * that the rating, switch-app and permission sheets behave. Each test first calls signIn, which
 * marks the network online, adds a user to the shared Store under its lock and caches that user as
 * the device's profile. It then calls launch, which builds the activity and discards whatever the
 * activity started during setup. Checks on server state go through onServer so they read the Store
 * under the lock its requests take, and TestServer.await waits for answers that arrive
 * asynchronously.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * HomeActivity's work with the server and its dialogs: support feedback, invite codes, Razorpay
 * payment results, and the rating, switch-app and notification-permission dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServerTest {
    /**
     * The Robolectric application whose system services, preferences and user cache the activity
     * reads, so the setup done here is what the activity sees.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by signIn to the Store that TestServer serves, which other tests share, so rows from
     * them may already be in it.
     */
    private Store store;
    /**
     * The signed-in user; the activity's requests change its fields, so tests read them through
     * onServer.
     */
    private Store.User user;

    /** An online device with a signed-in user whom the server knows; nothing is open yet. */
    private void signIn() throws Exception {
        store = TestServer.store();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given NET_CAPABILITY_INTERNET so that the activity's connectivity
        // check sees an online device.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        synchronized (store) {
            user = new Store.User();
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            user.email = "ann" + user.userId + "@example.com";
            store.users.add(user);
        }
        // The Store user goes through Gson into a UserProfile, which carries over the fields whose
        // JSON names match, so the cached profile has the id and token that the server knows.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        // A new process: no popup is open yet.
        HomeActivity.currentPopup = null;
    }

    private HomeActivity launch() {
        // setup() takes the activity through create, start, resume and visible; the loop then
        // empties the queue of started intents.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Only what the tests' own taps start is looked at.
        }
        return activity;
    }

    private static Dialog showing(int viewId) {
        // Looks through every dialog Robolectric has recorded for one that is still showing and
        // holds viewId, so sheets are found by their content rather than by the order they opened
        // in.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with " + viewId + " is showing");
    }

    /** Reads the server's store under the lock its requests take. */
    private boolean onServer(BooleanSupplier check) {
        synchronized (store) {
            return check.getAsBoolean();
        }
    }

    private static String text(Dialog dialog, int viewId) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // dialog has no such view.
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }

    @Test
    public void feedbackFromTheSupportSheetReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        signIn();
        HomeActivity activity = launch();
        // The drawer's help entry opens an AlertDialog, and its support row must close that dialog
        // before the feedback sheet appears.
        activity.binding.navDrawer.tvNeedHelp.performClick();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        help.findViewById(R.id.tvSupport).performClick();
        assertFalse(help.isShowing());

        Dialog sheet = showing(R.id.tvFeedbackSubmit);
        EditText input = sheet.findViewById(R.id.etUserInput);
        // Input that is only whitespace counts as empty: the sheet puts an error on the input and
        // stays open.
        input.setText("   ");
        sheet.findViewById(R.id.tvFeedbackSubmit).performClick();
        assertNotNull(input.getError());
        assertTrue(sheet.isShowing());

        input.setText("The videos stop after a minute");
        sheet.findViewById(R.id.tvFeedbackSubmit).performClick();
        assertFalse(sheet.isShowing());
        // The thank-you dialog is checked right after the tap, while the stored feedback is
        // awaited because the request completes asynchronously; the match on both user id and text
        // keeps other tests' feedback from passing the check.
        assertEquals(activity.getString(R.string.your_feedback_matters_to_us2), text(showing(R.id.tvMessage), R.id.tvMessage));
        TestServer.await(() -> onServer(() -> store.feedbacks.stream()
                .anyMatch(f -> f.userId == user.userId && f.text.equals("The videos stop after a minute"))));
    }

    /** The drawer's invite code entry, the code typed and applied; returns the server's answer. */
    private static AlertDialog applyInviteCode(HomeActivity activity, String code) throws Exception {
        activity.binding.navDrawer.tvApplyInviteCode.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ((EditText) shadowOf(ask).getView()).setText(code);
        // The positive button sends the code; the helper then waits until some other AlertDialog
        // is the latest, which is the server's answer, so it returns the refusal or the
        // confirmation and not the input dialog.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != ask);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void anInviteCodeIsAppliedThroughTheServerAndAnUnknownOneIsRefused() throws Exception {
        signIn();
        Store.Coupon coupon = new Store.Coupon();
        // Putting the user id in the code keeps the coupon unique in the shared Store; emoney 50
        // is why the texts below read ₹50.
        coupon.code = "WELCOME" + user.userId;
        coupon.emoney = 50;
        synchronized (store) {
            store.coupons.add(coupon);
        }
        HomeActivity activity = launch();

        AlertDialog refusal = applyInviteCode(activity, "NOSUCHCODE");
        assertEquals("This code is not valid", shadowOf(refusal).getMessage().toString());
        // A refused code leaves the drawer entry visible; the refusal is dismissed before the
        // second try so that the next latest dialog is a new one.
        assertEquals(View.VISIBLE, activity.binding.navDrawer.tvApplyInviteCode.getVisibility());
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AlertDialog applied = applyInviteCode(activity, coupon.code);
        assertEquals("Code applied: \u20b950 added to your ValmeRix Money", shadowOf(applied).getMessage().toString());
        // appliedBy records the user on the server, both wallet texts show the coupon's 50, and
        // the entry is hidden once a code has been applied.
        assertTrue(onServer(() -> coupon.appliedBy.contains(user.userId)));
        assertEquals("\u20b950", activity.binding.homeContent.tvEmony.getText().toString());
        assertEquals("ValmeRix Money: \u20b950", activity.binding.navDrawer.tvWalletAmount.getText().toString());
        assertEquals(View.GONE, activity.binding.navDrawer.tvApplyInviteCode.getVisibility());
    }

    /**
     * A transaction on the server, and the card checkout handed to Razorpay as the card flow does
     * it (onRazorpayCardReady keeps the gateway and the ids, Pay submits). Razorpay's own screen
     * then has the payment: the test answers for it.
     */
    private Store.Transaction payByCard(HomeActivity activity) {
        // The transaction is stored before the checkout because the result callbacks report to the
        // server against these ids.
        Store.Transaction transaction = new Store.Transaction();
        transaction.transactionId = "txn_" + UUID.randomUUID();
        transaction.orderId = "order_" + UUID.randomUUID();
        transaction.userId = user.userId;
        synchronized (store) {
            store.transactions.add(transaction);
        }
        // submit is overridden to do nothing, so no checkout screen runs and the test calls
        // onPaymentSuccess or onPaymentError itself.
        activity.razorpay = new Razorpay() {
            @Override
            public void submit(JSONObject data, PaymentResultListener listener) {
            }
        };
        // These ids must match the stored transaction, since the server updates the transaction
        // they name.
        activity.transactionId = transaction.transactionId;
        activity.orderId = transaction.orderId;
        View pay = activity.binding.homeContent.cardRazorPay.btnPay;
        // The Pay listener is invoked on the button view directly rather than through a tap.
        new GiftPayClickListener(activity, "{}", "", "").onClick(pay);
        return transaction;
    }

    @Test
    public void aPaymentRazorpayReportsMadeIsCompletedOnTheServerAndMakesTheUserAMember() throws Exception {
        signIn();
        HomeActivity activity = launch();
        Store.Transaction transaction = payByCard(activity);

        // Calls the gateway's success callback by hand with payment id pay_1, which the server
        // must then keep on the transaction.
        activity.onPaymentSuccess("pay_1");

        TestServer.await(() -> "Payment successful: you are an Infinity member now".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(onServer(() -> "paid".equals(transaction.status) && "pay_1".equals(transaction.paymentId)));
        // After the server has marked the transaction paid, the progress indicator is hidden and
        // the drawer shows the member label.
        assertEquals(View.GONE, activity.binding.homeContent.paymentProgress.getVisibility());
        assertEquals(activity.getString(R.string.infinity_member), activity.binding.navDrawer.tvMembership.getText().toString());
    }

    @Test
    public void aCancelledOrFailedPaymentFailsOnTheServerAndAsksForContactDetails() throws Exception {
        signIn();
        HomeActivity activity = launch();
        // Razorpay's Checkout.PAYMENT_CANCELED is 0 and Checkout.NETWORK_ERROR is 2.
        for (int code : new int[] {0, 2}) {
            // Each round stores a new transaction, so a status left by the earlier code cannot
            // satisfy this round's check.
            Store.Transaction transaction = payByCard(activity);

            activity.onPaymentError(code, "{\"error\":{\"description\":\"Payment not done\"}}");

            // The wait is on the started activity, which opens after the failure is reported; peek
            // leaves the intent queued for getNextStartedActivity below.
            TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertTrue(onServer(() -> "failed".equals(transaction.status)));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhoneVerifyActivity.class.getName(), next.getComponent().getClassName());
            // The default of true makes the assertion fail if the extra is missing.
            assertFalse(next.getBooleanExtra("isSuccess", true));
            assertEquals(View.GONE, activity.binding.homeContent.paymentProgress.getVisibility());
            assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("failed_status", false));
        }
    }

    @Test
    public void theThankYouSheetClosesItselfAndOffersRatingOnItsThirdShowing() throws Exception {
        signIn();
        HomeActivity activity = launch();
        // The sheet counts how often it has been shown: tapping Rate on the first two showings
        // starts nothing, while the third opens the store listing through a market: URI.
        for (int showing = 1; showing <= 3; showing++) {
            activity.showRatingDialog("Thanks " + showing);
            Dialog sheet = showing(R.id.btnRate);
            assertEquals("Thanks " + showing, text(sheet, R.id.tvMessage));
            sheet.findViewById(R.id.btnRate).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (showing < 3) {
                assertNull(next);
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals("market://details?id=" + activity.getPackageName(), next.getDataString());
            }
            // Moving the main looper on by 4 s lets the sheet's delayed dismissal run, so it must
            // close itself in that time even after Rate was tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertFalse(sheet.isShowing());
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // Started by anything else the 4 s let run.
            }
        }
    }

    @Test
    public void theSwitchAppSheetOfTheEighthLaunchAndItsButtons() throws Exception {
        signIn();
        // With POST_NOTIFICATIONS granted up front, this launch does not ask for the permission
        // the way the notification test's launch does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A launch_count of 7 in the apprater preferences makes this launch the eighth, and that
        // is what shows the switch-app sheet without any call from the test.
        app.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 7).commit();
        HomeActivity activity = launch();

        Dialog sheet = showing(R.id.tvSwitchApp);
        // Cancel only closes the sheet, so no intent is started.
        sheet.findViewById(R.id.tvCancel).performClick();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With false, the button opens the launch intent of the com.valmerix package; only the
        // component is compared, not the whole intent.
        activity.showSwitchAppDialog(false);
        sheet = showing(R.id.tvSwitchApp);
        sheet.findViewById(R.id.tvSwitchApp).performClick();
        assertFalse(sheet.isShowing());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage("com.valmerix");
        assertEquals(launcher.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());

        // With true, the sheet reads as a download offer and its button opens the Play Store page
        // for com.valmerix.
        activity.showSwitchAppDialog(true);
        sheet = showing(R.id.tvSwitchApp);
        assertEquals(activity.getString(R.string.download_the_main_app), text(sheet, R.id.tvTitle));
        assertEquals(activity.getString(R.string.download), text(sheet, R.id.tvSwitchApp));
        sheet.findViewById(R.id.tvSwitchApp).performClick();
        assertFalse(sheet.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.valmerix", store.getDataString());
    }

    @Test
    public void notificationsAreAskedForAndEachAnswerReachesTheServer() throws Exception {
        signIn();
        HomeActivity activity = launch();
        // Not granted at launch: the server hears so, and the system prompt asks for the permission.
        TestServer.await(() -> onServer(() -> user.notificationsDisabled));
        // Robolectric records the permission request without showing a system prompt, so the test
        // reads the request and answers it through onRequestPermissionsResult with the same
        // request code.
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, prompt.requestedPermissions[0]);
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The grant is reported to the server, which clears the disabled flag.
        TestServer.await(() -> onServer(() -> !user.notificationsDisabled));

        activity.showNotificationPermissionDialog("Turn on notifications", "Never miss a class");
        Dialog dialog = showing(R.id.tvNotNow);
        assertEquals("Turn on notifications", text(dialog, R.id.tvTitle));
        // Not now records NOTIF_PERMISSION_DECLINED in the default preferences and tells the
        // server again that notifications are off.
        dialog.findViewById(R.id.tvNotNow).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("NOTIF_PERMISSION_DECLINED", false));
        TestServer.await(() -> onServer(() -> user.notificationsDisabled));

        activity.showNotificationPermissionDialog("Turn on notifications", "Never miss a class");
        dialog = showing(R.id.btnTurnOn);
        // Turn on opens the app's notification settings with its package as EXTRA_APP_PACKAGE, and
        // the server is told that notifications are on as soon as the button is tapped.
        dialog.findViewById(R.id.btnTurnOn).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        TestServer.await(() -> onServer(() -> !user.notificationsDisabled));
    }
}
