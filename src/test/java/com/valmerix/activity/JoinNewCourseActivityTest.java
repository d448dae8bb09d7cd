/*
 * Opens the course search from HomeActivity's drawer and checks that searches are answered from
 * the server's categories and that joining one enrols the user and restarts home. Before each
 * test, signInOnline marks the device online, adds a user and three categories whose names begin
 * with a random tag, and caches that user as the device's profile. The Store is shared with other
 * tests, so every query and expected row includes the tag and only this test's categories can
 * match. Results arrive asynchronously, so each step waits with TestServer.await on the list's
 * child count or on the empty view.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.databinding.ExamSearchBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class JoinNewCourseActivityTest {
    private Store store;
    private Store.User user;
    /** Makes this test's exam names its own among those other tests put in the Store. */
    private final String tag = "x" + UUID.randomUUID().toString().substring(0, 8);

    @Before
    public void signInOnline() throws Exception {
        store = TestServer.store();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        synchronized (store) {
            user = new Store.User();
            // Ids are the list size plus one, which stays unique only while users are added under
            // the lock and never removed.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
            for (String name : new String[]{" JEE Main", " JEE Advanced", " NEET"}) {
                Store.Category category = new Store.Category();
                // The size grows with each add, so with 2 categories already stored the three new
                // ones get ids 902, 903 and 904.
                category.id = store.categories.size() + 900;
                category.name = tag + name;
                store.categories.add(category);
            }
        }
        // The round trip through Gson gives the cached profile the same id and token that the
        // server holds.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
    }

    /** The drawer's "Explore courses" opens the course search. */
    private static JoinNewCourseActivity openFromDrawer() {
        // Home's startup intents are drained so that the next started intent is the one from the
        // drawer tap.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the drawer tap starts is looked at.
        }
        home.binding.navDrawer.tvJoinNewCourses.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity.class.getName(), intent.getComponent().getClassName());
        // The search activity is built from the exact intent that home started, so it gets that
        // intent's extras.
        return Robolectric.buildActivity(JoinNewCourseActivity.class, intent).setup().get();
    }

    private static String row(RecyclerView list, int position) {
        // Reads a row by its child position, which matches the adapter position only while all
        // rows are laid out; every row is taken to be a TextView.
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    private Store.Category category(String name) {
        // Finds a category by its tagged name, failing the test with the untagged name if it is
        // absent; the list is read without the lock once the activity's requests are done.
        for (Store.Category category : store.categories) {
            if (category.name.equals(tag + name)) {
                return category;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void theSearchListsTheServersMatchesAndShowsTheEmptyMessageForNone() throws Exception {
        JoinNewCourseActivity activity = openFromDrawer();
        ExamSearchBinding search = activity.binding.examSearch;
        RecyclerView list = search.rvExamSearch;
        EditText query = (EditText) search.etSearch;
        View empty = activity.binding.emptyLayout.emptyView;
        // At first every exam is listed.
        TestServer.await(() -> list.getChildCount() >= 3);

        // The tag is upper-cased in the query, so the search must ignore case; the two JEE
        // categories come back in the order they were added.
        query.setText(tag.toUpperCase() + " jee");
        search.ivSearch.performClick();
        TestServer.await(() -> list.getChildCount() == 2);
        assertEquals(tag + " JEE Main", row(list, 0));
        assertEquals(tag + " JEE Advanced", row(list, 1));
        assertFalse(empty.isShown());

        // A query with angle brackets matches nothing, so the empty view shows with the query
        // quoted as typed; the keyboard's search action runs the search just as the icon does.
        query.setText(tag + " <gate>");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(empty::isShown);
        assertEquals(0, list.getChildCount());
        assertEquals("No results found for '" + tag + " <gate>'. \nYou can try again with another name.",
                activity.binding.emptyLayout.messageText.getText().toString());

        // A search that finds exams again hides the message.
        query.setText(tag + " neet");
        search.ivSearch.performClick();
        // Only the tagged NEET category matches.
        TestServer.await(() -> list.getChildCount() == 1);
        assertEquals(tag + " NEET", row(list, 0));
        assertFalse(empty.isShown());
    }

    @Test
    public void joiningAnExamFromTheSearchEnrolsTheUserOnTheServerAndOpensAFreshHome() throws Exception {
        JoinNewCourseActivity activity = openFromDrawer();
        ExamSearchBinding search = activity.binding.examSearch;
        // The opening list of every exam comes first, so it cannot land after the search's.
        TestServer.await(() -> search.rvExamSearch.getChildCount() >= 3);
        ((EditText) search.etSearch).setText(tag + " neet");
        search.ivSearch.performClick();
        TestServer.await(() -> search.rvExamSearch.getChildCount() == 1);

        // Tapping the row opens joinDialog titled with the category's name; Join sends the
        // enrolment, and the activity finishes once the server answers.
        search.rvExamSearch.getChildAt(0).performClick();
        assertTrue(activity.joinDialog.isShowing());
        assertEquals("Join " + tag + " NEET?", ((TextView) activity.joinDialog.findViewById(R.id.tvJoinTitle)).getText().toString());
        activity.joinDialog.findViewById(R.id.btnJoin).performClick();
        TestServer.await(activity::isFinishing);

        // The server's user row takes the category's id and name, and the same values are stored
        // in default preferences as catId (the id as a string) and catName.
        Store.Category neet = category(" NEET");
        assertEquals(neet.id, user.categoryId);
        assertEquals(neet.name, user.categoryName);
        assertFalse(activity.joinDialog.isShowing());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(String.valueOf(neet.id), preferences.getString("catId", null));
        assertEquals(neet.name, preferences.getString("catName", null));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the new home replace the whole task rather than stack on
        // the old one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
