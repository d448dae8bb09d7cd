/*
 * Checks click handlers shared by several screens, each reached through the screen that installs
 * it. These cover the document viewer's report, format and share sheets, the referral dialogs of
 * the card and plans screens, the header test offer, the drawer and tests-screen share actions,
 * and the analysis info sheet. Tests sign in through ContentFixture or QuizFixture and act on
 * views via bindings or ids. They then check dialog visibility, toasts, started intents or the
 * records the TestServer store received. Store collections are read inside synchronized (store)
 * because server replies write them from another thread, and TestServer.await polls until
 * asynchronous results land.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.fragment.UnAttemptedTestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The merged click dispatchers (ClickActionListener, DualTargetClickListener,
 * ShareActionClickListener) as their host screens set them.
 */
@RunWith(RobolectricTestRunner.class)
public class MergedDispatchersTest {
    /**
     * Application context used for system services, preferences, intents and the package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Signs a user in, adds one document titled Atoms to the store and opens it in
     * DocViewerActivity. It returns only once isSimpleViewAdded shows the content has been placed,
     * so the menus the tests tap exist.
     */
    private static DocViewerActivity openDoc(Store store) throws Exception {
        ContentFixture.signIn(store, false);
        Store.Content doc = ContentFixture.content(store, "t", "Atoms", "<p>Atoms.</p>", false);
        DocViewerActivity activity = Robolectric.buildActivity(DocViewerActivity.class,
                ContentFixture.open(DocViewerActivity.class, doc)).setup().get();
        TestServer.await(() -> activity.isSimpleViewAdded);
        return activity;
    }

    @Test
    public void theReportSheetSendsTheDescribedProblemAndAnEmptyOneIsAskedForAgain() throws Exception {
        Store store = TestServer.store();
        DocViewerActivity activity = openDoc(store);

        activity.otherOptionBinding.tvReport.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etProblem)).setText("   ");
        // A whitespace-only problem is not sent: the sheet closes, a toast asks for a description
        // and a new sheet instance opens in its place.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(activity.getString(R.string.doc_report_empty), ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, again);
        assertTrue(again.isShowing());

        ((EditText) again.findViewById(R.id.etProblem)).setText(" The diagram is missing ");
        // Surrounding spaces are trimmed before sending, so the store's report holds the text
        // without them.
        again.findViewById(R.id.btnSubmit).performClick();
        assertFalse(again.isShowing());
        // The report is posted asynchronously, so the check polls, holding the store's lock while
        // it streams the list.
        TestServer.await(() -> {
            synchronized (store) {
                return store.contentReports.stream().anyMatch(r -> r.problem.equals("The diagram is missing"));
            }
        });
    }

    @Test
    public void theDarkFormatTappedWhenAlreadyDarkClosesTheFormatSheet() throws Exception {
        DocViewerActivity activity = openDoc(TestServer.store());
        activity.otherOptionBinding.tvFormat.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();

        // The first tap switches the document to dark and keeps the sheet open; a second tap on
        // the format already in use closes the sheet.
        sheet.findViewById(R.id.tvDark).performClick();
        assertTrue(sheet.isShowing());
        assertEquals(DocViewerActivity.FORMAT_DARK, activity.docFormat);
        sheet.findViewById(R.id.tvDark).performClick();
        assertFalse(sheet.isShowing());
        // The chosen format is also persisted under doc_format in the view model's default
        // preferences.
        assertEquals(DocViewerActivity.FORMAT_DARK,
                activity.mContVModel.defaultPreferences.getInt("doc_format", 0));
    }

    @Test
    public void aReferralCodeOnTheCardScreenIsAppliedAndABlankOneLeavesTheDialogOpen() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        // Marking the network as having internet lets the card screen send the referral request.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A coupon worth 150 is added so the code typed later is known to the server.
        synchronized (store) {
            Store.PlanCoupon coupon = new Store.PlanCoupon();
            coupon.code = "REF150";
            coupon.discount = 150;
            coupon.description = "150 off";
            store.planCoupons.add(coupon);
        }
        // The extras give the card screen an amount of 999.0 plus bundle and category ids; the
        // applied referral should lower it to 999 - 150 = 849.
        Intent intent = new Intent(app, SubscriptionPaymentActivity_Depricated.class)
                .putExtra("amount", 999.0)
                .putExtra("currencySymbol", "\u20b9")
                .putExtra("bundleId", 4711)
                .putExtra("catId", "1");
        SubscriptionPaymentActivity_Depricated card =
                Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();

        card.binding.tvHaveReferral.performClick();
        Dialog dialog = card.popupDialog;
        // Applying with the code field empty leaves the dialog open.
        dialog.findViewById(R.id.tvApplyReferral).performClick();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etReferralCode)).setText(" REF150 ");
        // The trimmed code REF150 closes the dialog, but the amount changes only after the server
        // answers, hence the wait on referralCode.
        dialog.findViewById(R.id.tvApplyReferral).performClick();
        assertFalse(dialog.isShowing());
        TestServer.await(() -> "REF150".equals(card.referralCode));
        assertEquals(849.0, card.amount, 0.001);
    }

    @Test
    public void theInfinityOfferOfTheHeaderTestsOpensThePlansWithTheUsersExam() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        // The plans screen is expected to receive catId and catName from the default preferences,
        // so they are set before the screen is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("catId", "12").putString("catName", "JEE").apply();
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class).setup().get();
        // The fragment is found by type among the activity's fragments; get() throws if it is
        // absent.
        UnAttemptedTestFragment fragment = (UnAttemptedTestFragment) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof UnAttemptedTestFragment).findFirst().get();

        fragment.binding.layoutInfinityAd.getRoot().performClick();

        // The offer opens PaymentBaseActivity carrying the exam from preferences, courseId 0, a
        // fixed source label and the offer text exactly as shown.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        assertEquals("12", extras.getString("catId"));
        assertEquals("JEE", extras.getString("catName"));
        assertEquals("0", extras.getString("courseId"));
        assertEquals("LearnTab Header Test", extras.getString("source"));
        assertEquals(fragment.binding.layoutInfinityAd.tvAdText.getText().toString(), extras.getString("ad_text"));
    }
    @Test
    public void theDrawersShareOfTheAdvertiserIdOffersTheShareAppsOrSaysNothingCanShare() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The id is read when the share is tapped (the screen clears it when it is made).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("AndroidAdvertiserId", "ad-42").apply();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // launches made during setup.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the share starts is looked at.
        }

        // With no app able to take ACTION_SEND text/plain, nothing starts and the generic error
        // toast appears.
        home.binding.navDrawer.tvShareUniqueId.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        // Registering a resolvable sharing activity makes the package manager report a handler, so
        // the next tap starts a chooser.
        ResolveInfo shareApp = new ResolveInfo();
        shareApp.activityInfo = new ActivityInfo();
        shareApp.activityInfo.packageName = "com.example.share";
        shareApp.activityInfo.name = "com.example.share.ShareActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), shareApp);
        home.binding.navDrawer.tvShareUniqueId.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in EXTRA_INTENT; its text is the prefix plus the id
        // saved above.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Advertiser Id: ad-42", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theDocsSharePopupClosesAndSharesTheContentsLink() throws Exception {
        Store store = TestServer.store();
        DocViewerActivity activity = openDoc(store);
        ((com.valmerix.databinding.ToolbarBinding) activity.headerBinding.toolbar).ivShare.performClick();
        // The toolbar share icon opens a sheet, and its share-to-apps row closes the sheet and
        // starts the share once the server has made a link.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvShareApps).performClick();
        assertFalse(sheet.isShowing());
        // peekNextStartedActivity leaves the intent queued so the following get call can still
        // read it.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline and the link. Stripping Atoms\n leaves only the
        // link, which is the key in the store's contentLinks map.
        String link = send.getStringExtra(Intent.EXTRA_TEXT).replace("Atoms\n", "");
        synchronized (store) {
            assertEquals(49, store.contentLinks.get(link).sourceType);
        }
    }

    @Test
    public void theTestsScreenSharesTheTestsToAttemptOrSaysNothingCanShare() throws Exception {
        Store store = TestServer.store();
        // Clearing the quizzes leaves the one added below as the only test, so the shared list
        // holds exactly one title.
        synchronized (store) {
            store.quizzes.clear();
        }
        com.valmerix.QuizFixture.signIn(store, false);
        com.valmerix.QuizFixture.quiz(store, "Algebra 1", "1", "c");
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class).setup().get();
        UnAttemptedTestFragment fragment = (UnAttemptedTestFragment) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof UnAttemptedTestFragment).findFirst().get();
        // The fragment loads its list from the server; sharing before it holds the one test would
        // send different text.
        TestServer.await(() -> fragment.testList.size() == 1);
        // Intents started while the screen was built are dropped, so the null check below refers
        // only to the share tap.
        shadowOf(screen).clearNextStartedActivities();

        screen.findViewById(R.id.tvShareTests).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        ResolveInfo shareApp = new ResolveInfo();
        shareApp.activityInfo = new ActivityInfo();
        shareApp.activityInfo.packageName = "com.example.share";
        shareApp.activityInfo.name = "com.example.share.ShareActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), shareApp);
        screen.findViewById(R.id.tvShareTests).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the tests_to_attempt string followed by the test's title on a new
        // line.
        assertEquals(screen.getString(R.string.tests_to_attempt) + "\nAlgebra 1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePlansOpenedWithAnInviteCodeOfferItAndApplyItUnlessBlank() throws Exception {
        Store store = TestServer.store();
        Store.User user = ContentFixture.signIn(store, false);
        synchronized (store) {
            Store.PlanCoupon coupon = new Store.PlanCoupon();
            coupon.code = "VALMERIX200";
            coupon.discount = 200;
            store.planCoupons.add(coupon);
        }
        // The inviteCode extra makes the plans screen open its referral dialog with the code
        // already filled in.
        PaymentBaseActivity plans = Robolectric.buildActivity(PaymentBaseActivity.class,
                new Intent(app, PaymentBaseActivity.class).putExtra("inviteCode", "VALMERIX200")).setup().get();
        Dialog dialog = plans.referralDialog;
        EditText code = dialog.findViewById(R.id.etReferralCode);
        assertEquals("VALMERIX200", code.getText().toString());
        // A blank code keeps the dialog open. A real code closes it, the server records it against
        // the user and offerAppliedDialog appears.
        code.setText("  ");
        dialog.findViewById(R.id.tvApplyReferral).performClick();
        assertTrue(dialog.isShowing());

        code.setText("VALMERIX200");
        dialog.findViewById(R.id.tvApplyReferral).performClick();
        assertFalse(dialog.isShowing());
        TestServer.await(() -> plans.offerAppliedDialog != null && plans.offerAppliedDialog.isShowing());
        synchronized (store) {
            assertEquals("VALMERIX200", store.appliedPlanCoupons.get(user.userId));
        }
    }

    @Test
    public void theAnalysisInfoSheetClosesOnItsOk() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        // The analysis screen's info link opens a sheet that its OK button closes.
        com.valmerix.ui.TestKotActivity analysis = Robolectric.buildActivity(com.valmerix.ui.TestKotActivity.class).setup().get();
        analysis.findViewById(R.id.tvAnalysisInfo).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvAnalysisInfoOk).performClick();
        assertFalse(sheet.isShowing());
    }
}
