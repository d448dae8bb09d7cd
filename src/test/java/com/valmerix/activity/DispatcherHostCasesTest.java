/*
 * Robolectric tests press share and offer controls on the screens that host them and check the
 * intents those controls start. Sign-in goes through ContentFixture and offer codes through
 * TestServer's Store, while install() registers share targets in the package manager so plain-text
 * ACTION_SEND intents resolve. Shares sent through a chooser are read from its EXTRA_INTENT; the
 * WhatsApp share is checked by the package of the started intent.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.preference.PreferenceManager;
import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;

/** Dispatcher cases run from their hosts. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherHostCasesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String pkg, String to) {
        // Registers an activity in package pkg for a plain-text ACTION_SEND whose target package
        // is to, or no package at all when to is null.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(to), info);
    }

    @Test
    public void theHalfScreenClaimOpensPlansWithItsCode() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        // The preferences, the launch count, the notification permission and the cleared static
        // popup fields are all set before HomeActivity is built, so its setup starts from them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", "4").putString("catName", "JEE").putBoolean("fullBAnnerOneViewed", true).apply();
        app.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 2).commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity.currentPopup = null;
        HomeActivity.activeDialogType = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Five seconds of main-looper time run delayed startup work; the intents it started are
        // then dropped so only the claim's intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(home).clearNextStartedActivities();

        android.view.View claim = home.binding.homeContent.upgradeInfinity.tvGetInfinityBanner;
        claim.performClick();
        // With no network reported, the claim starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network internet capability, after which the same click opens the plans
        // screen.
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), caps);
        claim.performClick();
        Intent plans = shadowOf(home).getNextStartedActivity();
        // The class and three extras are joined with spaces so one assertion checks all four;
        // catName comes from the JEE preference set above.
        assertEquals(PaymentBaseActivity.class.getName() + " VALMERIX200 special offer popup JEE", plans.getComponent().getClassName() + " " + plans.getStringExtra("inviteCode") + " " + plans.getStringExtra("source") + " " + plans.getStringExtra("catName"));
        // activeDialogType is static, so it is cleared again, as before the build.
        HomeActivity.activeDialogType = null;
    }

    @Test
    public void codesOffersAndMyPurchasesAreShared() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.PlanCoupon coupon = new Store.PlanCoupon();
        coupon.code = "VALMERIX200";
        synchronized (store) {
            store.planCoupons.add(coupon);
        }
        install("com.example", null);
        SubCourseActivity__ sub = Robolectric.buildActivity(SubCourseActivity__.class).setup().get();
        sub.findViewById(R.id.tvShareDiscountCode).performClick();
        // The started intent is a chooser; the share itself is read from its EXTRA_INTENT.
        Intent send = shadowOf(sub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("VALMERIX200", send.getStringExtra(Intent.EXTRA_TEXT));

        PaymentBaseActivity plans = Robolectric.buildActivity(PaymentBaseActivity.class,
                new Intent(app, PaymentBaseActivity.class).putExtra("inviteCode", "VALMERIX200")).setup().get();
        plans.referralDialog.findViewById(R.id.tvApplyReferral).performClick();
        // Applying the code is a server round trip, so the test waits until the offer dialog
        // shows.
        TestServer.await(() -> plans.offerAppliedDialog != null && plans.offerAppliedDialog.isShowing());
        // The dialog's content view is walked to its first child, and that child's second view is
        // the share control clicked next.
        ViewGroup box = (ViewGroup) ((ViewGroup) plans.offerAppliedDialog.findViewById(android.R.id.content)).getChildAt(0);
        box.getChildAt(1).performClick();
        send = shadowOf(plans).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(plans.getString(R.string.offer_share_text, "VALMERIX200"), send.getStringExtra(Intent.EXTRA_TEXT));

        // Registering a handler in com.whatsapp lets the WhatsApp option resolve.
        install("com.whatsapp", "com.whatsapp");
        MyPurchasesActivityK mine = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        mine.findViewById(R.id.tvSharePurchases).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvShareWhatsapp).performClick();
        // Choosing WhatsApp closes the sheet and starts a share aimed at the com.whatsapp package.
        assertFalse(sheet.isShowing());
        assertEquals("com.whatsapp", shadowOf(mine).getNextStartedActivity().getPackage());
    }

    @Test
    public void theProfileFeedbackSheetThanksAndCloses() throws Exception {
        ContentFixture.signIn(TestServer.store(), false);
        // The feedback sheet opens from the profile screen; submitting it must close it and show a
        // thank-you toast.
        Robolectric.buildActivity(EditProfileActivityKot.class).setup().get().findViewById(R.id.tvProfileFeedback).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("Thanks for letting us know.", ShadowToast.getTextOfLatestToast());
    }
}
