/*
 * Tests that each open a screen, wait for its bottom sheet, click one of the sheet's actions and
 * check the effect on preferences, the store, the user cache or the started activity. signIn puts
 * a user both in the shared store and in UserCacheManager, so a screen built afterwards finds a
 * signed-in user. showingDialog waits for the sheet, because sheets can appear only after data
 * loaded off the main thread. The store is locked whenever it is written or its user fields are
 * read back.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * The cases of DialogActionClickListener, each from the screen that makes it: a chapter's test
 * sheet, the content screen's rating sheet and the profile's name sheet. (Leaving a category from
 * the Learn tab is LearnFragmentNewTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActionClickListenerTest {
    /**
     * Default shared preferences are where the screens keep the rating flag and the per-chapter
     * test click count checked below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Each call adds a new user, so several calls within one store give each user its own id and a
     * random token.
     */
    private Store.User signIn(Store store) {
        Store.User user;
        synchronized (store) {
            user = new Store.User();
            // The id is the store's user count plus 9000; with 2 users already stored the new one
            // gets 9002.
            user.userId = store.users.size() + 9000;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
        }
        // Gson serialises the Store.User and reads the JSON back as a UserProfile, copying fields
        // whose names match; fields with no counterpart are dropped.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        return user;
    }

    /**
     * Both conditions are needed: a dialog can exist but already be dismissed, and getLatestDialog
     * is null before any dialog is shown.
     */
    private static Dialog showingDialog() throws InterruptedException {
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aChapterTestOffersPracticeWhichOpensThePracticeTestAndRemembersIt() throws Exception {
        Store store = TestServer.store();
        Store.User user = signIn(store);
        Store.Course chapter = new Store.Course();
        Store.Quiz quiz = new Store.Quiz();
        synchronized (store) {
            // The chapter id is 300_000 plus the course count; the quiz gets it as both courseId
            // and chapterId, so the quiz is filed under this chapter.
            chapter.id = 300_000 + store.courses.size();
            chapter.name = "Optics";
            store.courses.add(chapter);
            quiz.testId = "T" + UUID.randomUUID();
            quiz.testName = "Lenses quiz";
            quiz.courseId = String.valueOf(chapter.id);
            quiz.chapterId = String.valueOf(chapter.id);
            store.quizzes.add(quiz);
        }
        Intent open = new Intent(app, SubCourseActivity.class)
                .putExtra("courseId", String.valueOf(chapter.id)).putExtra("courseName", "Optics");
        SubCourseActivity activity = Robolectric.buildActivity(SubCourseActivity.class, open).setup().get();
        // The chapter's rows load asynchronously; clicking row 0 before it exists would throw.
        TestServer.await(() -> activity.binding.llContents.getChildCount() > 0);

        activity.binding.llContents.getChildAt(0).performClick();
        Dialog sheet = showingDialog();
        assertEquals("Lenses quiz", ((TextView) sheet.findViewById(R.id.tvTestSheetName)).getText().toString());
        sheet.findViewById(R.id.tvPracticeTest).performClick();

        // Practice starts TestActivity with the quiz id and isPractice set, adds one to the
        // preference named by the chapter id followed by "TestClickCount" (for chapter 300004,
        // "300004TestClickCount"), and closes the sheet.
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(quiz.testId, test.getStringExtra("quizId"));
        assertTrue(test.getBooleanExtra("isPractice", false));
        assertEquals(1, preferences.getInt(chapter.id + "TestClickCount", 0));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void rateNowOnTheContentScreensSheetRatesTheAppAndLetsTheUserLeave() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content video = ContentFixture.content(store, "v", "Cell division", "<p>Mitosis</p>", false);
        ContentDisplayActivity activity = Robolectric.buildActivity(ContentDisplayActivity.class,
                ContentFixture.open(ContentDisplayActivity.class, video)).setup().get();
        // With the flag cleared, the first back press shows the rating sheet instead of leaving.
        preferences.edit().putBoolean("is_app_rated", false).apply();

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Dialog sheet = showingDialog();
        // Fetched before the click, so its visibility can still be checked once the sheet is
        // closed.
        View ratingLayout = sheet.findViewById(R.id.ratingLayout);
        sheet.findViewById(R.id.btnRateNow).performClick();

        // Rate Now sets the flag, hides the rating layout and closes the sheet; with the flag set,
        // the next back press finishes the screen.
        assertTrue(preferences.getBoolean("is_app_rated", false));
        assertEquals(View.GONE, ratingLayout.getVisibility());
        assertFalse(sheet.isShowing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNameSheetRefusesABlankNameAndSavesAGivenOneAsTyped() throws Exception {
        Store store = TestServer.store();
        Store.User user = signIn(store);
        EditProfileActivityKot activity = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        assertEquals("Name: Ann Lee", activity.tvEditName.getText().toString());

        activity.tvEditName.performClick();
        Dialog sheet = showingDialog();
        EditText name = sheet.findViewById(R.id.nameEditText);
        assertEquals("Ann Lee", name.getText().toString());
        // A name of spaces alone is refused with a toast and the sheet stays open.
        name.setText("   ");
        sheet.findViewById(R.id.tvSaveName).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        // The trailing space is kept: the store's user, the label and the cache all hold the name
        // exactly as typed, untrimmed.
        name.setText("Bo Ray ");
        sheet.findViewById(R.id.tvSaveName).performClick();
        assertFalse(sheet.isShowing());
        // The label changes only after the save completes, so the test polls for it before reading
        // the store.
        TestServer.await(() -> activity.tvEditName.getText().toString().equals("Name: Bo Ray "));
        synchronized (store) {
            assertEquals("Bo Ray ", user.name);
        }
        assertEquals("Bo Ray ", new UserCacheManager(app).getUser().getName());
        // The success toast is posted to the main looper, so the looper is drained before reading
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
    }
}
