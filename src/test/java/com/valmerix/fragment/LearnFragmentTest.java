/*
 * Robolectric tests for the older LearnFragment, which page 0 of HomeActivity holds when the user
 * has no category and the intent carries showInfinityPopup false. signIn adds a user with no
 * category to TestServer's store and caches it, then each test opens home through
 * openHomeWithoutACourse and finds the daily-goal sheet through goalSheet. One test checks that
 * the goal sheet returns until a goal is picked; the other drives the back-press exit dialog
 * through its three buttons.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/** The older Learn tab, Home's Learn page once the user has left the category: goal sheet, exit popup. */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void signIn() throws Exception {
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
        }
        // Round-trips the store user through JSON into the cached UserProfile so the app sees the
        // same id, token and name.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        HomeActivity.currentPopup = null;
    }

    /** Home as leaving the category opens it. */
    private static LearnFragment openHomeWithoutACourse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("showInfinityPopup", false);
        // visible() attaches the window so views get measured and laid out, which the scroll
        // positions checked in the back test depend on.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        return (LearnFragment) ((HomePagerAdapter) home.binding.homeContent.pager.getAdapter()).getItem(0);
    }

    /**
     * Other dialogs may be shown too, so the sheet is picked as the showing dialog that contains
     * option2; null means none is showing.
     */
    private static Dialog goalSheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.option2) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theGoalSheetKeepsComingBackUntilADailyGoalIsPicked() {
        openHomeWithoutACourse();
        // Closing without a choice stores no goal, so the next opening shows the sheet again.
        goalSheet().findViewById(R.id.closeView).performClick();
        assertNull(goalSheet());
        assertFalse(preferences.contains("SEVEN_DAY_CHALLENGE_SELECTED_TIME"));

        openHomeWithoutACourse();
        goalSheet().findViewById(R.id.option2).performClick();
        assertNull(goalSheet());
        // Option 2 stores a daily goal of 20.
        assertEquals(20, preferences.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 0));

        // Clearing the record of shown dialogs means the next check sees only dialogs opened
        // afterwards, proving the stored goal stops the sheet.
        ShadowDialog.reset();
        openHomeWithoutACourse();
        assertNull(goalSheet());
    }

    @Test
    public void backAsksFirstThenCancelStaysJoinGoesToTheCoursesAndQuitCloses() {
        // Set before opening so the fragment reads it as it is created.
        preferences.edit().putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply();
        LearnFragment learn = openHomeWithoutACourse();
        HomeActivity home = (HomeActivity) learn.getActivity();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) learn.exitDialog;
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }
        // Zeroed before each later press so every press in this test starts from the same state as
        // the first.
        home.lastBackClickTime = 0L;
        home.onBackPressed();
        ((AlertDialog) learn.exitDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Running the main looper lets posted layout and scroll work finish before positions are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(learn.scrollTargetView.getTop() > 0);
        // The scroll lands on the target: the container's top plus the target's top within it.
        assertEquals(learn.fragmentBinding.llContainer.getTop() + learn.scrollTargetView.getTop(), learn.fragmentBinding.mScroll.getScrollY());
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity.class.getName(), join.getComponent().getClassName());
        assertTrue(join.getBooleanExtra("isFromLeaveActivity", false));
        assertFalse(join.getBooleanExtra("show_all_courses", true));

        home.lastBackClickTime = 0L;
        home.onBackPressed();
        ((AlertDialog) learn.exitDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(learn.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
