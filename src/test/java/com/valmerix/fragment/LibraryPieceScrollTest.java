/*
 * Signs a fresh user in before each test, then checks two delayed UI effects by advancing
 * Robolectric's paused main looper. Applying a coupon on the plans screen scrolls its scroll view
 * to 530 px below the plans container's top. The Learn tab's overlay shows on its first opening,
 * is gone after three seconds, and stays hidden when the tab is opened again. The store and user
 * fields are set by signIn and read by both tests.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.UUID;

/**
 * The app's runnables in androidx.activity.l, run from their screens:
 * the plans and Learn scrolls and the Learn overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPieceScrollTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User user;

    /**
     * Runs before each test: marks the device online, adds a new user to the store under its lock
     * and caches that user as signed in.
     */
    @Before
    public void signIn() throws Exception {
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
            store.users.add(user);
        }
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
    }

    @Test
    public void anAppliedCouponScrollsThePlansIntoView() throws Exception {
        // Derived from the user id so each run gets its own bundle: userId 4 gives bundle 4017 and
        // plan 40171.
        int bundleId = (int) (user.userId * 1000 + 17);
        synchronized (store) {
            Store.Plan plan = new Store.Plan();
            plan.planId = bundleId * 10 + 1;
            plan.bundleId = bundleId;
            plan.catId = 1;
            plan.bundleTitle = "Bundle " + bundleId;
            plan.title = "1 Year";
            plan.durationMonths = 12;
            plan.price = 999;
            plan.actualPrice = 1499;
            plan.purchasedType = 1;
            store.plans.add(plan);
            Store.PlanCoupon coupon = new Store.PlanCoupon();
            coupon.code = "SCROLL50";
            coupon.discount = 50;
            coupon.description = "50 off";
            store.planCoupons.add(coupon);
        }
        // courseId "0" and bundleId open the plans for the seeded bundle only, so exactly one plan
        // row is expected.
        Intent intent = new Intent(app, PaymentBaseActivity.class).putExtra("courseId", "0")
                .putExtra("source", "Test upsell").putExtra("bundleId", bundleId).putExtra("catId", "1");
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().visible().get();
        PlansPurchaseFragment plans = screen.plansFragment;
        // One row means the server's single seeded plan has been bound.
        TestServer.await(() -> plans.binding.llPlans.getChildCount() == 1);
        // Room to scroll in.
        plans.binding.plansContainer.setMinimumHeight(5000);
        // The relayout must run before the scroll is read, so the looper is idled to apply the
        // taller container.
        plans.binding.scrollView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, plans.binding.scrollView.getScrollY());

        plans.binding.etCoupon.setText("SCROLL50");
        plans.binding.tvApplyCoupon.performClick();
        // The applied-coupon layout turns visible only after the server accepts the code.
        TestServer.await(() -> plans.binding.layoutAppliedCoupon.getVisibility() == View.VISIBLE);
        // Two seconds of looper time lets the posted scroll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The expected offset is the container's top plus 530 px.
        assertEquals(plans.binding.plansContainer.getTop() + 530, plans.binding.scrollView.getScrollY());
    }

    @Test
    public void theLearnTabShowsItsOverlayOnItsFirstOpeningOnlyAndHidesItAfterAWhile() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Removing learn_load_count makes this opening count as the first one.
        preferences.edit().remove("learn_load_count").putString("catId", "0").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LearnFragmentNew learn = (LearnFragmentNew) ((HomePagerAdapter) home.binding.homeContent.pager.getAdapter()).getItem(0);
        View overlay = learn.binder.overlayLayout.overlayView;
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Three seconds of looper time runs the runnable that hides the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, overlay.getVisibility());

        // The second HomeActivity finds the load count stored by the first one, so no overlay is
        // shown.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LearnFragmentNew second = (LearnFragmentNew) ((HomePagerAdapter) again.binding.homeContent.pager.getAdapter()).getItem(0);
        assertEquals(View.GONE, second.binder.overlayLayout.overlayView.getVisibility());
    }
}
