/*
 * Robolectric tests that open HomeActivity on a signed-in user with a category, read its first
 * pager page as LearnFragmentNew and check the bundle-course card, the get-started tasks and
 * leaving the category. Each test seeds the shared Store from TestServer.store() and the default
 * SharedPreferences before building the activity, because the tab asks for its data as it is
 * created. The load is asynchronous, so every test waits with TestServer.await until a view or
 * view-model value has arrived before asserting. Every read or write of the store holds the
 * store's own lock.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.backend.Store;
import com.valmerix.databinding.LearnFragmentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * The home screen's Learn tab with the server stand-in: the bundle-course card, the get-started
 * tasks, and leaving the category.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentNewTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private Store store;
    private Store.User user;
    /**
     * Set in signIn as 1000 plus the new user's id (user 4 gets 1004), so each test's category and
     * its preference keys differ from those of users left by earlier tests.
     */
    private int categoryId;

    /** An online device, a signed-in user preparing for a category of their own, no tasks yet. */
    @Before
    public void signIn() throws Exception {
        // The store outlives a single test: earlier users stay, which is why the new id is one
        // past the user count, while tasks are cleared so only this test's tasks count toward the
        // get-started card.
        store = TestServer.store();
        setOnline(true);
        synchronized (store) {
            store.activationTasks.clear();
            user = new Store.User();
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            categoryId = 1000 + (int) user.userId;
            user.categoryId = categoryId;
            user.categoryName = "GATE";
            store.users.add(user);
        }
        // Round-trips the store user through JSON so the cached UserProfile gets every field whose
        // name matches, including the category id and name.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        preferences.edit().putString("catId", String.valueOf(categoryId)).putString("catName", "GATE").apply();
        // currentPopup is static, so a popup kept by an earlier test would otherwise carry over
        // into this one.
        HomeActivity.currentPopup = null;
    }

    /**
     * Offline means fresh capabilities without NET_CAPABILITY_INTERNET set on the active network,
     * so code that checks the active network's capabilities sees no internet.
     */
    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * A creator of 0 makes an app course, while the user's own id marks a course they made; a
     * negated category puts a course outside the user's category.
     */
    private void addCourse(String name, int category, long creator) {
        synchronized (store) {
            Store.Course course = new Store.Course();
            course.id = store.courses.size() + 1;
            course.name = name;
            course.categoryId = category;
            course.creatorUserId = creator;
            store.courses.add(course);
        }
    }

    /**
     * A task counts as done for this user only when the user's id is in its completedBy set.
     */
    private void addTask(String title, boolean done) {
        synchronized (store) {
            Store.ActivationTask task = new Store.ActivationTask();
            task.title = title;
            if (done) {
                task.completedBy.add(user.userId);
            }
            store.activationTasks.add(task);
        }
    }

    /**
     * Page 0 of the pager is the Learn tab; the cast throws if the activity put a different
     * fragment there.
     */
    private static LearnFragmentNew learnTab(HomeActivity home) {
        return (LearnFragmentNew) ((HomePagerAdapter) home.binding.homeContent.pager.getAdapter()).getItem(0);
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment is attached and
     * has begun loading when this returns.
     */
    private static LearnFragmentNew openHome() {
        return learnTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    @Test
    public void theBundleCardCountsTheAppsCoursesOfTheCategoryAndListsThem() throws Exception {
        // Of the five courses only the first three count: the fourth was made by the user and the
        // fifth is in another category, giving "3+" and three rows in insertion order.
        addCourse("Engineering Mathematics", categoryId, 0);
        addCourse("Digital Logic", categoryId, 0);
        addCourse("Algorithms", categoryId, 0);
        addCourse("My own notes", categoryId, user.userId);
        addCourse("Organic Chemistry", -categoryId, 0);

        LearnFragmentNew learn = openHome();
        TextView unlock = learn.binder.bundleCoursesLayout.tvUnlockCourses;
        // The text is empty until the courses arrive, so a non-empty label marks the end of the
        // load.
        TestServer.await(() -> unlock.getText().length() > 0);

        assertEquals("Unlock 3+ courses for GATE with one plan", unlock.getText().toString());
        assertEquals(View.VISIBLE, learn.binder.bundleCoursesLayout.clBundleCourses.getVisibility());
        android.view.ViewGroup list = learn.binder.bundleCoursesLayout.llIncludedCourses;
        assertEquals(3, list.getChildCount());
        assertEquals("Engineering Mathematics", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Algorithms", ((TextView) list.getChildAt(2)).getText().toString());
        // HomeActivity's offers read the count under the category id.
        assertEquals("3", preferences.getString(categoryId + "includedCoursesSize", ""));
    }

    @Test
    public void theBundleCardSaysOneCourseInTheSingular() throws Exception {
        // With a count of 1 the card switches to the singular "1 course" wording.
        addCourse("Engineering Mathematics", categoryId, 0);

        LearnFragmentNew learn = openHome();
        TextView unlock = learn.binder.bundleCoursesLayout.tvUnlockCourses;
        TestServer.await(() -> unlock.getText().length() > 0);

        assertEquals("Unlock 1 course for GATE with one plan", unlock.getText().toString());
    }

    @Test
    public void theGetStartedCardTicksTheDoneTasksAndShowsTheProgress() throws Exception {
        // One of three tasks done gives the label "1/3" and a ring at progress 1 of max 3.
        addTask("Read a document", true);
        addTask("Attempt a test", false);
        addTask("Watch a video", false);

        LearnFragmentNew learn = openHome();
        LearnFragmentBinding binder = learn.binder;
        TestServer.await(() -> binder.userActivationNew.callText.getText().length() > 0);

        assertEquals(View.VISIBLE, binder.userActivationNew.getRoot().getVisibility());
        assertEquals("1/3", binder.userActivationNew.callText.getText().toString());
        CircularProgressIndicator ring = (CircularProgressIndicator) binder.userActivationNew.scrollView;
        assertEquals(1, ring.getProgress());
        assertEquals(3, ring.getMax());
        RecyclerView tasks = (RecyclerView) binder.userActivationNew.whatsAppText;
        // All three rows fit on screen, so all three are laid out as children of the list.
        assertEquals(3, tasks.getChildCount());
        CheckBox first = (CheckBox) tasks.getChildAt(0);
        CheckBox second = (CheckBox) tasks.getChildAt(1);
        assertEquals("Read a document", first.getText().toString());
        assertTrue(first.isChecked());
        assertEquals("Attempt a test", second.getText().toString());
        assertFalse(second.isChecked());
    }

    @Test
    public void theGetStartedCardHidesWhenAllIsDoneOrAfterTenVisitsWhichBringsTheSectionsUp() throws Exception {
        // With every task done the card hides; the wait is on the view model because a hidden card
        // never gets label text.
        addTask("Read a document", true);
        addTask("Attempt a test", true);
        LearnFragmentNew allDone = openHome();
        TestServer.await(() -> allDone.discussTabViewModel.activationTasks.getValue() != null);
        assertEquals(View.GONE, allDone.binder.userActivationNew.getRoot().getVisibility());

        // Un-completing one task makes the second screen's hidden card depend on the visit count
        // alone.
        synchronized (store) {
            store.activationTasks.get(1).completedBy.clear();
        }
        // A stored count of 10 becomes 11 when the tab opens, which is past the limit, so the card
        // hides despite the unfinished task.
        preferences.edit().putInt("learn_load_count", 10).apply();
        LearnFragmentNew frequent = openHome();
        LearnFragmentBinding binder = frequent.binder;
        TestServer.await(() -> frequent.discussTabViewModel.activationTasks.getValue() != null);

        assertEquals(11, frequent.loadCount);
        assertEquals(View.GONE, binder.userActivationNew.getRoot().getVisibility());
        assertEquals(View.GONE, binder.viewGap.getVisibility());
        // With the card gone the two sections move up to positions 3 and 4 of the content column,
        // and the gap view and first separator hide.
        assertSame(binder.firstSectionLayout.getRoot(), binder.llContent.getChildAt(3));
        assertSame(binder.secondSectionLayout.getRoot(), binder.llContent.getChildAt(4));
        assertEquals(View.GONE, binder.firstSectionLayout.viewSeparator.getVisibility());
    }

    @Test
    public void leavingTheCategoryForgetsItOnTheServerAndHereAndOpensAFreshHomeScreen() throws Exception {
        addCourse("Engineering Mathematics", categoryId, 0);
        LearnFragmentNew learn = openHome();
        // Waiting for the bundle card makes sure the category course call has run and stored its
        // date key, which leaving must remove.
        TestServer.await(() -> learn.binder.bundleCoursesLayout.tvUnlockCourses.getText().length() > 0);
        assertTrue(preferences.contains("GET_CAT_COURSE_FOR_USER_API_CALL_DATE"));
        assertEquals(View.VISIBLE, learn.binder.removeCategory.getRoot().getVisibility());
        assertEquals("Not preparing for GATE any more?", learn.binder.removeCategory.tvText.getText().toString());

        HomeActivity home = (HomeActivity) learn.getActivity();
        // getNextStartedActivity removes each intent it returns, so this drains the launches from
        // startup and the later check sees only the one leaving causes.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }
        learn.binder.removeCategory.tvYes.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(com.valmerix.R.id.tvLeaveCategoryConfirm).performClick();
        // The confirm sheet closes at once on the click, before the server answers.
        assertFalse(sheet.isShowing());
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to true here, so the assertion fails if the extra is missing.
        assertFalse(next.getBooleanExtra("showInfinityPopup", true));
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking ignores any other flags; both NEW_TASK and CLEAR_TASK must be set.
        assertEquals(clearTask, next.getFlags() & clearTask);
        synchronized (store) {
            assertEquals(0, user.categoryId);
        }
        assertFalse(preferences.contains("catId"));
        assertFalse(preferences.contains("catName"));
        assertFalse(preferences.contains(categoryId + "includedCoursesSize"));
        assertFalse(preferences.contains("GET_CAT_COURSE_FOR_USER_API_CALL_DATE"));

        // Building from the same intent shows what the user lands on: with no category, page 0 is
        // the older LearnFragment.
        HomeActivity fresh = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(((HomePagerAdapter) fresh.binding.homeContent.pager.getAdapter()).getItem(0) instanceof LearnFragment);
    }

    @Test
    public void aRefusedLeaveSaysSoAndClosesTheLoader() throws Exception {
        LearnFragmentNew learn = openHome();
        // Changing the token after the screen loaded makes the server refuse the leave request.
        synchronized (store) {
            user.token = "signed-out";
        }
        learn.binder.removeCategory.tvYes.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.valmerix.R.id.tvLeaveCategoryConfirm).performClick();
        // The loader shows right after the confirm click and stays until the refusal arrives.
        assertTrue(com.valmerix.customViews.LoaderHelper.isLoaderShowing());
        TestServer.await(() -> !com.valmerix.customViews.LoaderHelper.isLoaderShowing());
        assertEquals("Failed to leave category, Try again!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingOfflineSaysSoAndKeepsTheCategory() throws Exception {
        LearnFragmentNew learn = openHome();
        // Going offline only after the home screen loaded keeps the initial load intact; the
        // offline check happens at the Yes tap, so no sheet appears.
        setOnline(false);
        while (shadowOf(learn.getActivity()).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }

        learn.binder.removeCategory.tvYes.performClick();

        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        // Nothing is launched and the category stays both in preferences and on the server.
        assertNull(shadowOf(learn.getActivity()).getNextStartedActivity());
        assertEquals(String.valueOf(categoryId), preferences.getString("catId", ""));
        synchronized (store) {
            assertEquals(categoryId, user.categoryId);
        }
    }
}
