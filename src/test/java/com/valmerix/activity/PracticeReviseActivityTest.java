/*
 * Robolectric tests that seed the shared TestServer store with a user, a course, one child chapter
 * and a quiz, then reach the practice screen the way a user does: the course opens through
 * CourseUtils.openCourse, and the test taps "View more" and then "Create your own test". The find
 * and click helpers locate views by their exact visible text and tap the nearest ancestor that has
 * a click listener, then drain the main looper. Each test starts from openFromCourse, taps one
 * control on the practice screen and checks the intent it started.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.valmerix.Course.CourseActivity;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CourseUtils;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/** The practice-and-revise screen opened from a course's "Create your own test". */
@RunWith(RobolectricTestRunner.class)
public class PracticeReviseActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose whole text equals the given string, or null if none matches anywhere below the view.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition lets a plain view that does not match skip the
        // loop and return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The text must be on screen, or find returns null and the loop throws; the label itself is
     * often not clickable, so the walk climbs to its first parent with a listener.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Draining the main looper runs anything the click posted, so started activities and shown
        // dialogs can be checked immediately afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PracticeReviseActivity openFromCourse() throws Exception {
        Store store = TestServer.store();
        Store.Course course = new Store.Course();
        Store.Course chapter = new Store.Course();
        // All changes to the shared store are made under its lock, the same monitor the other
        // tests hold when they edit its lists.
        synchronized (store) {
            Store.User user = new Store.User();
            // Ids are offset from the current user count so tests sharing one store do not
            // collide, for example 3 existing users give id 9003.
            user.userId = store.users.size() + 9000;
            user.token = UUID.randomUUID().toString();
            store.users.add(user);
            // A Gson round trip copies the store user's matching fields into a UserProfile, which
            // is cached as the signed-in user before any screen opens.
            new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
            // The course and its chapter take two consecutive ids, for example 300_004 and
            // 300_005; both are added, so the next call starts two higher.
            course.id = 300_000 + store.courses.size();
            chapter.id = course.id + 1;
            chapter.name = "Entropy";
            chapter.parentId = course.id;
            store.courses.add(course);
            store.courses.add(chapter);
            Store.Quiz quiz = new Store.Quiz();
            quiz.testId = "T" + course.id;
            quiz.courseId = String.valueOf(course.id);
            quiz.chapterId = String.valueOf(chapter.id);
            store.quizzes.add(quiz);
        }
        // openCourse starts its activity from the application, so the test takes that intent from
        // the application's shadow and builds the course screen with it.
        CourseUtils.openCourse(app, String.valueOf(course.id));
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        // The course content loads asynchronously, so the taps wait until "View more" has been
        // rendered.
        TestServer.await(() -> find(root, "View more") != null);
        click(root, "View more");
        click(root, "Create your own test");
        PracticeReviseActivity practice = Robolectric.buildActivity(PracticeReviseActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The chapter name appearing shows the practice screen has loaded its chapter list.
        TestServer.await(() -> find(practice.getWindow().getDecorView(), "Entropy") != null);
        return practice;
    }

    @Test
    public void aChapterTappedOpensItsTests() throws Exception {
        PracticeReviseActivity practice = openFromCourse();
        click(practice.getWindow().getDecorView(), "Entropy");
        Intent tests = shadowOf(practice).getNextStartedActivity();
        assertEquals(TestCourseActivity.class.getName(), tests.getComponent().getClassName());
        assertEquals("Entropy", tests.getStringExtra("courseName"));
        // The chapter was created with the course id plus one, so a courseId of 300004 expects
        // "300005" in the started intent.
        assertEquals(String.valueOf(Long.parseLong(practice.courseId) + 1), tests.getStringExtra("courseId"));
    }

    @Test
    public void theUpgradeSheetOpensThePlansForTheCourse() throws Exception {
        PracticeReviseActivity practice = openFromCourse();
        // The first tap only opens a bottom sheet; the button with the same label inside the sheet
        // is what starts the plans screen.
        click(practice.getWindow().getDecorView(), "Upgrade to attempt all tests");
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), "Upgrade to attempt all tests");
        Intent plans = shadowOf(practice).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(practice.courseId, plans.getStringExtra("courseId"));
        assertEquals("Dynamic Test Screen", plans.getStringExtra("source"));
        // After starting the plans screen the sheet must have been dismissed.
        assertFalse(sheet.isShowing());
    }
}
