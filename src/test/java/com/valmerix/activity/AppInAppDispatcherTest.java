/*
 * Drives several host screens through the click listeners they set and checks what each click
 * leaves behind. The screens covered are the home screen's challenge sheet, the gift plan's coupon
 * list, the sign-up exit prompt, WhatsApp sharing of unattempted tests, the store's library prompt
 * and the profile picture's media permission request. Tests that need server data add users, plans
 * or quizzes to the store under its lock. They then wait with TestServer.await, or idle the main
 * looper, before checking dialogs, intents, toasts and stored values.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import androidx.fragment.app.FragmentActivity;
import com.android.wonderslate.appinapp.views.AIAActivity;
import com.valmerix.fragment.StoreFragment;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.PermissionHelper;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.UUID;

/**
 * The app-in-app click dispatcher (DispatchingClickListener) and the item click router
 * (ItemClickListener) as their host screens set them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInAppDispatcherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The seven-day challenge sheet a new user's second launch shows two seconds in. */
    private HomeActivity homeWithChallengeSheet() throws Exception {
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            // The id follows the store's user count, so an empty store gives 1.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
        }
        // A Gson round trip copies the fields that Store.User and UserProfile share, so the cached
        // profile has this user's id and token.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_signup_seven_daychallenge", true).commit();
        // Preferences are written with commit so they are stored before the activity is built and
        // reads them.
        app.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 1).commit();
        // With notifications allowed, no permission prompt takes the launch's popup slot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // currentPopup is static, so it is cleared to keep an earlier home screen's popup from
        // carrying over into this launch.
        HomeActivity.currentPopup = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Advances the main looper's clock 2.1 s, past the sheet's two-second delay, so the sheet
        // is showing on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return home;
    }

    private static Dialog challengeSheet() {
        // Picks the shown dialog that contains closeView, which identifies the challenge sheet. It
        // returns null if none is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.closeView) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theChallengeSheetClosesFromItsCloseAndCancelButtonsButNotOverAFinishingHome() throws Exception {
        homeWithChallengeSheet();
        Dialog sheet = challengeSheet();
        assertNotNull(sheet);
        sheet.findViewById(R.id.closeView).performClick();
        assertFalse(sheet.isShowing());

        HomeActivity finishing = homeWithChallengeSheet();
        Dialog second = challengeSheet();
        assertNotNull(second);
        // With the home finishing, the cancel button must leave the sheet showing rather than act
        // over a closing screen.
        finishing.finish();
        second.findViewById(R.id.cancelView).performClick();
        assertTrue(second.isShowing());
    }

    @Test
    public void aCouponPickedFromTheGiftFormsListFillsItsCouponFieldWhichAppliesIt() throws Exception {
        Store store = TestServer.store();
        // Marks the network as online, as QuizFixture.online does, but without setting up sounds.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Store.User user = new Store.User();
        int bundleId;
        synchronized (store) {
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
            // For example, userId 3 gives bundle 3016 and plan 30162.
            bundleId = (int) (user.userId * 1000 + 16);
            Store.Plan plan = new Store.Plan();
            plan.planId = bundleId * 10 + 2;
            plan.bundleId = bundleId;
            plan.catId = 1;
            plan.bundleTitle = "Bundle " + bundleId;
            plan.title = "12 Months";
            plan.durationMonths = 12;
            plan.price = 999;
            plan.actualPrice = 1499;
            plan.purchasedType = 2;
            store.plans.add(plan);
            // Clearing the coupons leaves exactly one in the gift list, which the wait for one row
            // in rvCoupons relies on.
            store.planCoupons.clear();
            Store.PlanCoupon coupon = new Store.PlanCoupon();
            coupon.code = "GIFT50";
            coupon.discount = 50;
            coupon.description = "50 off a gift";
            store.planCoupons.add(coupon);
        }
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        Intent intent = new Intent(app, PaymentBaseActivity.class).putExtra("courseId", "0")
                .putExtra("bundleId", bundleId).putExtra("catId", "1");
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        TestServer.await(() -> screen.plansFragment.binding.llPlans.getChildCount() == 1);
        screen.plansFragment.binding.tvGiftPlan.performClick();
        // Runs the fragment change the gift click posted, so selectPlanFragment is in place.
        shadowOf(Looper.getMainLooper()).idle();

        com.valmerix.ui.gifting.ui.SelectPlanFragment gift = screen.selectPlanFragment;
        gift.binding.tvCouponTitle.performClick();
        TestServer.await(() -> gift.couponsBinding.rvCoupons.getChildCount() == 1);
        // Picking a coupon opens the coupon dialog with its code already in the field, and
        // applying from there closes the dialog.
        gift.couponsBinding.rvCoupons.getChildAt(0).performClick();
        Dialog couponDialog = gift.getCouponDialog();
        assertTrue(couponDialog.isShowing());
        assertEquals("GIFT50", ((EditText) couponDialog.findViewById(R.id.etGiftCouponCode)).getText().toString());

        couponDialog.findViewById(R.id.tvApplyGiftCoupon).performClick();
        assertFalse(couponDialog.isShowing());
        // The server records the applied coupon per user id. The store is read under its lock
        // because the server writes to it from its own thread.
        TestServer.await(() -> {
            synchronized (store) {
                return "GIFT50".equals(store.appliedPlanCoupons.get(user.userId));
            }
        });
        TestServer.await(() -> "GIFT50".equals(gift.viewModel.couponCode.getValue()));
        gift.binding.tvGiftRemoveCoupon.performClick();
        // Removing the coupon clears couponCode at once; the server drops its record later, hence
        // the wait that follows.
        assertEquals("", gift.viewModel.couponCode.getValue());
        TestServer.await(() -> { synchronized (store) { return !store.appliedPlanCoupons.containsKey(user.userId); } });
    }

    @Test
    public void theSignUpExitPromptsGoogleButtonSignsUpAndItsQuitLeaves() {
        // loginBackCount is static, so it is reset to make this back press count from zero and
        // bring up the exit prompt.
        com.valmerix.constant.AppConstants.loginBackCount = 0;
        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        signUp.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The Google button closes the prompt and saves "google" as home_method in the default
        // preferences.
        prompt.findViewById(R.id.btnGoogle).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("google", PreferenceManager.getDefaultSharedPreferences(app).getString("home_method", null));

        signUp.onBackPressed();
        // A second back press shows the prompt again; its quit button finishes the sign-up screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void theUnattemptedTestsGoToWhatsAppOrAToastSaysItIsMissing() throws Exception {
        Store store = TestServer.store();
        synchronized (store) {
            // Emptying quizzes and attempts leaves the one quiz added below as the only
            // unattempted test, which the one-row wait expects.
            store.quizzes.clear();
            store.attempts.clear();
        }
        com.valmerix.QuizFixture.signIn(store, false);
        com.valmerix.QuizFixture.quiz(store, "Algebra 1", "1", "c");
        UnAttemptedTestActivity screen = Robolectric.buildActivity(UnAttemptedTestActivity.class).setup().get();
        TestServer.await(() -> screen.llTests.getChildCount() == 1);
        screen.findViewById(R.id.tvShareTestsWhatsapp).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text ends with a newline and the test's name, one test per line.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nAlgebra 1"));

        // From here Robolectric refuses to start activities that nothing resolves. WhatsApp is not
        // installed, so the second click shows the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.tvShareTestsWhatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoresLibraryPromptLoadsTheLibraryAndLeaves() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreFragment()).commit();
        host.findViewById(R.id.tvEbooksLibrary).performClick();
        // The library screen is built from the intent the store fragment started.
        AIAActivity library = Robolectric.buildActivity(AIAActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((AIAActivity.Handler) shadowOf(library.webView).getJavascriptInterface("Android")).showLibraryPrompt();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming shows a toast, loads base_url plus "wsLibrary/myLibrary" in the web view and
        // dismisses the prompt, while the library screen stays open.
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Redirecting to Ebooks Library...", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.base_url) + "wsLibrary/myLibrary", shadowOf(library.webView).getLastLoadedUrl());
        assertFalse(prompt.isShowing());
        assertFalse(library.isFinishing());
    }

    @Test
    public void changingTheProfilePictureAsksForTheMediaPermissions() {
        EditProfileActivityKot profile = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        profile.findViewById(R.id.tvEditPicture).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Allowing media closes the sheet and requests PERMISSIONS_API_34 with request code 1900.
        sheet.findViewById(R.id.tvAllowMedia).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(1900, shadowOf(profile).getLastRequestedPermission().requestCode);
        assertArrayEquals(PermissionHelper.PERMISSIONS_API_34, shadowOf(profile).getLastRequestedPermission().requestedPermissions);
    }
}
