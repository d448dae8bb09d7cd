/*
 * Checks the Learn tab's joined-courses section on the home screen. It seeds the shared Store with
 * a user and three courses, two of them in that user's category, caches the user and the category
 * in preferences, then builds HomeActivity and waits for the section to fill from the server. It
 * taps the second card, expects an intent for the last-added course, and expects that card's hint
 * to disappear on a second tap. After the grid toggle it checks the list adapter, the hidden hint
 * and the stored tap counter.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.HomePagerAdapter;
import com.valmerix.adapter.MyCourseListAdapter;
import com.valmerix.adapter.MyCoursesAdapter;
import com.valmerix.backend.Store;
import com.valmerix.databinding.CourseJoinBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.UUID;

/** The Learn tab's courses of the user's category, as cards and, after the toggle, as a list. */
@RunWith(RobolectricTestRunner.class)
public class LearnMyCoursesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aTapOpensTheCourseAndTheHintGoesFromTheSecondTapInBothViews() throws Exception {
        Store store = TestServer.store();
        // Gives the active network the internet capability so the app's connectivity checks see
        // the device as online.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Store.User user = new Store.User();
        long logicId;
        // The server answers while holding the store, so seeding under the same lock means it
        // never reads a half-added user or course.
        synchronized (store) {
            // Ids come from the list size, so repeated runs on the shared store get fresh ids;
            // categoryId 2000 + userId keeps each user's category distinct.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.categoryId = 2000 + (int) user.userId;
            user.categoryName = "GATE";
            store.users.add(user);
            // The negated id puts the middle course in another category, so only two courses match
            // and the label reads "(2)".
            for (int category : new int[]{user.categoryId, -user.categoryId, user.categoryId}) {
                Store.Course course = new Store.Course();
                course.id = store.courses.size() + 1;
                course.name = "Course " + course.id;
                course.categoryId = category;
                store.courses.add(course);
            }
            // Course ids equal the list size after adding, so this is the id of the third course;
            // the first matching course is logicId - 2.
            logicId = store.courses.size();
        }
        // The Gson round trip turns the Store.User into a UserProfile through matching JSON field
        // names.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("catId", String.valueOf(user.categoryId)).putString("catName", "GATE").apply();
        // currentPopup is static, so it is reset here before the activity is built.
        HomeActivity.currentPopup = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LearnFragmentNew learn = (LearnFragmentNew) ((HomePagerAdapter) home.binding.homeContent.pager.getAdapter()).getItem(0);
        CourseJoinBinding section = learn.binder.llEnrolledCourses;
        // The label stays empty until the server's answer is bound, so its first text marks the
        // load as done.
        TestServer.await(() -> section.tvCoursesJoined.getText().length() > 0);

        assertEquals("Courses joined (2)", section.tvCoursesJoined.getText().toString());
        assertEquals(View.VISIBLE, section.getRoot().getVisibility());
        RecyclerView list = section.rvEnrolledCourses;
        assertTrue(list.getAdapter() instanceof MyCoursesAdapter);
        // Drains intents started during setup, so the next getNextStartedActivity returns only the
        // one a click starts.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        list.getChildAt(1).performClick();
        assertEquals(String.valueOf(logicId), shadowOf(home).getNextStartedActivity().getStringExtra("courseId"));
        View hint = list.getChildAt(1).findViewById(com.valmerix.R.id.lottieAnimation);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // This second tap also starts the course again; that intent is read after the toggle.
        list.getChildAt(1).performClick();
        assertEquals(View.GONE, hint.getVisibility());

        section.ivGridToggle.performClick();
        assertTrue(list.getAdapter() instanceof MyCourseListAdapter);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(com.valmerix.R.id.lottieView).getVisibility());
        // The second tap opened the course again.
        assertEquals(String.valueOf(logicId), shadowOf(home).getNextStartedActivity().getStringExtra("courseId"));
        // In list mode the first row opens the first matching course, id logicId - 2.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(String.valueOf(logicId - 2), opened.getStringExtra("courseId"));
        // After two card taps and one list tap the stored counter reads 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("my_course_list_click_count", 0));
    }
}
