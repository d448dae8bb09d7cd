/*
 * Exercises the home screen's navigation and status views through Robolectric: the four tabs and
 * their pages, the drawer for members and non-members, the two-step back press, the stored
 * balance, the logout path when no user is cached, the connection banner and the bottom banner.
 * The home helper registers a user in the test server's Store, caches the same user locally and
 * builds the activity, so each test starts signed in unless it builds the activity itself.
 * setOnline and later change what the activity reads from its surroundings: the shadow network's
 * internet capability and the press stamps onBackPressed compares with the clock.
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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.backend.Store;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.HomeDrawerBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    /** Signs in a user the server's Store knows and opens the home screen. */
    private static HomeActivity home(boolean infinityMember) throws Exception {
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            // The id is one past the current count, read and written under the store's lock, and
            // the token is a random UUID, so every call yields a distinct user even within one
            // test.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            user.infinityMember = infinityMember;
            store.users.add(user);
        }
        // UserProfile is filled from the Store.User's JSON, so the local cache holds the same id
        // and token the server's Store has.
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI updates are in place for the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Offline keeps the active network but gives it a capability set without internet.
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Lets ms pass for onBackPressed, which times presses with System.currentTimeMillis (a clock
     * the test does not move): its two press stamps are moved back by ms.
     */
    private static void later(HomeActivity activity, long ms) {
        activity.lastBackClickTime -= ms;
        HomeActivity.lastBackPressTime -= ms;
    }

    @Test
    public void theFourTabsShowTheirPagesAndATapOnTheOpenTabKeepsIt() throws Exception {
        HomeActivity activity = home(false);
        HomeContentBinding content = activity.binding.homeContent;
        HomePagerAdapter adapter = (HomePagerAdapter) content.pager.getAdapter();
        // Page titles and tab labels differ only on the first tab: the pager calls it Learn while
        // its tab reads Home.
        String[] titles = {"Learn", "Store", "Profile", "More"};
        String[] labels = {"Home", "Store", "Profile", "More"};
        assertEquals(4, adapter.getCount());
        assertEquals(4, content.tabs.getChildCount());
        assertEquals(0, content.pager.getCurrentItem());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], adapter.getPageTitle(i).toString());
            View tab = content.tabs.getChildAt(i);
            assertEquals(labels[i], ((TextView) tab.findViewById(R.id.tab)).getText().toString());
            tab.performClick();
            assertEquals(i, content.pager.getCurrentItem());
            assertTrue(tab.isSelected());
            // After each click only the selected page's view is shown; the other three have views
            // but are not visible.
            for (int page = 0; page < 4; page++) {
                assertEquals(page == i, adapter.getItem(page).getView().isShown());
            }
            // The Store page alone has the store info button.
            assertEquals(i == 1, content.ivInfo.getVisibility() == View.VISIBLE);
            // Tapping the open tab again stays on its page and shows the title bar.
            tab.performClick();
            assertEquals(i, content.pager.getCurrentItem());
            assertEquals(View.VISIBLE, content.tvTitle.getVisibility());
        }
    }

    @Test
    public void theMenuButtonOpensTheDrawerWithUpgradeForANonMemberAndTheBadgeForAMember() throws Exception {
        HomeActivity plain = home(false);
        HomeDrawerBinding drawer = plain.binding.navDrawer;
        assertFalse(plain.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // The drawer starts closed and hidden, and the menu button opens it from the start edge.
        assertFalse(drawer.getRoot().isShown());
        plain.binding.homeContent.ivNavButton.performClick();
        assertTrue(plain.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(drawer.getRoot().isShown());
        assertTrue(drawer.tvUpgradeToInfinity.isShown());
        assertEquals("Upgrade", drawer.tvUpgradeToInfinity.getText().toString());
        assertFalse(drawer.tvInfinityMember.isShown());

        // Online, the member's profile also comes from the server, which adds the benefits entry.
        setOnline(true);
        HomeActivity member = home(true);
        HomeDrawerBinding memberDrawer = member.binding.navDrawer;
        member.binding.homeContent.ivNavButton.performClick();
        TestServer.await(() -> memberDrawer.tvInfinityBenefits.isShown());
        assertTrue(memberDrawer.tvInfinityMember.isShown());
        assertEquals("Infinity member", memberDrawer.tvMembership.getText().toString());
        assertFalse(memberDrawer.tvUpgradeToInfinity.isShown());
        // A member sees neither the upgrade text nor the golden upgrade row.
        assertFalse(memberDrawer.llUpgradeToInfinityGolden.isShown());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksOnceAndASecondPressLeaves() throws Exception {
        HomeActivity activity = home(false);
        activity.binding.homeContent.ivNavButton.performClick();
        // With the drawer open, the first back press only closes it and does not finish.
        activity.onBackPressed();
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        // Away from the first page, back goes to it.
        activity.binding.homeContent.tabs.getChildAt(2).performClick();
        // Moving 2500 ms puts this press past both the one- and two-second windows, so it is not a
        // repeat and just takes the pager from page 2 back to 0.
        later(activity, 2500);
        activity.onBackPressed();
        assertEquals(0, activity.binding.homeContent.pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        later(activity, 2500);
        // On the first page, a press outside both windows only shows the exit toast.
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A press within a second of the last one is not counted; the next one within two leaves.
        later(activity, 500);
        // 500 ms after the toast press falls inside the first second, so this press is ignored.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        later(activity, 1000);
        // This press is 1500 ms after the toast press, inside two seconds, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStoredBalanceIsShownWithItsDecimals() throws Exception {
        // The balance is written as a string before the activity is built, so it is there when the
        // screen first shows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("total_emoney", "150.05").apply();
        HomeActivity activity = home(false);
        // Both decimals are kept, 150.05 and not a rounded value, in the home bar and in the
        // drawer's wallet line.
        assertEquals("\u20b9150.05", activity.binding.homeContent.tvEmony.getText().toString());
        assertEquals("ValmeRix Money: \u20b9150.05", activity.binding.navDrawer.tvWalletAmount.getText().toString());
    }

    @Test
    public void withNoStoredUserTheRetryLogsOutToTheSplashScreen() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Values left from earlier use; the logout must remove each of them.
        preferences.edit().putString("catName", "Civil Engineering (CE)").putString("total_emoney", "150").apply();
        app.getSharedPreferences("user_level", Context.MODE_PRIVATE).edit().putInt("user_level", 4).apply();

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.something_went_wrong), shadowOf(dialog).getMessage().toString());
        // The positive button retries; with still no cached user it logs out, which clears these
        // preferences, the level file and the cached user and opens the splash screen with the
        // logout flag.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
        assertTrue(activity.isFinishing());
        assertFalse(preferences.contains("catName"));
        assertFalse(preferences.contains("total_emoney"));
        assertFalse(app.getSharedPreferences("user_level", Context.MODE_PRIVATE).contains("user_level"));
        assertNull(new UserCacheManager(app).getUser());
    }

    @Test
    public void theBannerSaysNoConnectionWhenTheNetworkGoesAndBackOnlineWhenItReturns() throws Exception {
        // A normal permission, granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        setOnline(true);
        HomeActivity activity = home(false);
        TextView banner = activity.binding.homeContent.tvNoInternet;
        assertFalse(banner.isShown());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        // The activity registers exactly one network callback, and the test calls it directly to
        // play connection changes.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();

        // The capability changes before the callback is called, so anything the activity checks
        // while handling the event sees the new state.
        setOnline(false);
        callback.onLost(network);
        idle();
        assertTrue(banner.isShown());
        assertEquals("No connection", banner.getText().toString());
        // No connection uses the black_white colour, and the downloads link stays hidden.
        assertEquals(ContextCompat.getColor(activity, R.color.black_white), ((ColorDrawable) banner.getBackground()).getColor());
        assertFalse(activity.binding.homeContent.tvViewDownloads.isShown());

        setOnline(true);
        callback.onAvailable(network);
        idle();
        assertTrue(banner.isShown());
        assertEquals("Back online", banner.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.green), ((ColorDrawable) banner.getBackground()).getColor());
        // Back online is a passing notice: after three seconds of looper time the banner is hidden
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(banner.isShown());

        // The extra names the loss: true is no connection.
        activity.sendBroadcast(new Intent("com.valmerix.CONNECTIVITY_CHANGE").putExtra("noConnectivity", true)
                .setPackage(activity.getPackageName()));
        idle();
        assertEquals("No connection", banner.getText().toString());
    }

    @Test
    public void theBottomBannerTextOpensPlansForTheBottomBannerAndHidesThatBanner() throws Exception {
        setOnline(true);
        HomeActivity activity = home(false);
        HomeContentBinding content = activity.binding.homeContent;
        content.infinity2.getRoot().setVisibility(View.VISIBLE);
        content.infinity3.getRoot().setVisibility(View.VISIBLE);
        content.infinity3.tvAdMainText31.setText("Unlock every course");
        // Empties the queue of activities the home screen started while being set up, so the next
        // one taken is the one from the click.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }

        content.infinity3.tvAdMainText31.performClick();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("Home Screen Bottom Ad", plans.getStringExtra("source"));
        assertEquals("Unlock every course", plans.getStringExtra("ad_text"));
        // The bottom banner hides after a delay; one second of looper time later it is GONE, the
        // other banner stays, and bottomAdClosed records the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, content.infinity3.getRoot().getVisibility());
        assertEquals(View.VISIBLE, content.infinity2.getRoot().getVisibility());
        assertTrue(activity.bottomAdClosed);
    }
}
