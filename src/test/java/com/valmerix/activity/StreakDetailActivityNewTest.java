/*
 * Opens the streak screen the way a user does, from the home screen's streak card. A streak row is
 * seeded through the content provider beforehand, along with a cached user and network
 * capabilities that include internet. The tests then check the streak texts, the badges dialog and
 * the share sheet's two buttons.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Date;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class StreakDetailActivityNewTest {

    /**
     * A signed-in user whose streak table holds today's row (streak and longest streak) opens the
     * streak screen from the home screen's streak card.
     */
    private static StreakDetailActivityNew openFromHome(int streak, int longest) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            // Ids follow the store's user count, so the first user added gets 1.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
        }
        // The Gson round trip turns the store user into a UserProfile by matching field names, and
        // saving it signs the user in.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        ContentValues row = new ContentValues();
        // The date uses the app's own DATE_FORMAT so the row counts as today's streak.
        row.put("date", AppConstants.DATE_FORMAT.format(new Date()));
        row.put("duration", 600);
        row.put("streak_count", streak);
        row.put("longest_streak", longest);
        app.getContentResolver().insert(StreakContract.DailyStreaksColumns.contentUri, row);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with internet make the device look online to the home screen.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Empties the queue of activities home started while setting up, so the next Intent read
        // is the one the streak card starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the streak card starts is looked at.
        }
        home.binding.homeContent.rlStreak.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StreakDetailActivityNew.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StreakDetailActivityNew.class, intent).setup().get();
    }

    @Test
    public void badgesOpenWithTheStreakShown() throws Exception {
        StreakDetailActivityNew activity = openFromHome(4, 9);
        // The title and subtitle show the seeded streak of 4 and longest streak of 9.
        assertEquals("4 day streak", activity.binding.streakLayout.titleText.getText().toString());
        assertEquals("Longest streak: 9 days", activity.binding.streakLayout.subtitleText.getText().toString());

        activity.binding.streakLayout.secondaryView.performClick();
        Dialog badges = ShadowDialog.getLatestDialog();
        assertTrue(badges.isShowing());
        assertEquals("4 day streak", ((TextView) badges.findViewById(R.id.tvCongratulation)).getText().toString());
        assertEquals("Longest streak: 9 days", ((TextView) badges.findViewById(R.id.tvTest)).getText().toString());
        badges.findViewById(R.id.tvGotIt).performClick();
        assertFalse(badges.isShowing());
    }

    @Test
    public void shareSheetSharesTheApp() throws Exception {
        StreakDetailActivityNew activity = openFromHome(1, 1);
        activity.binding.tvShareStreak.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Later only closes the sheet, so no activity is started.
        sheet.findViewById(R.id.tvShareLater).performClick();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.tvShareStreak.performClick();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvShareNow).performClick();
        // Share now's work finishes only after the main looper runs its posted tasks, so the
        // looper is idled before the sheet and Intent are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND Intent whose text carries the app's store link built
        // from its package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }
}
