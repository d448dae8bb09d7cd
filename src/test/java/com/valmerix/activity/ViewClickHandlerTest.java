/*
 * Tests that drive click handling through real screens built by Robolectric. Some tests seed the
 * test server's store with courses, contents, quizzes, attempts or purchases and wait for the
 * screen to load them. Others feed in a result or a cancelled sign-in directly. Each test clicks a
 * control, then checks view states, the started intent and whether the screen finishes.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.VideoFragment;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/**
 * ViewClickHandler's cases from their screens: a dialog dismissed, a viewed filter and the All tab,
 * a practice test opened from a result, and the purchases list's View all and way home.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewClickHandlerTest {

    /**
     * Course ids start at 300000 and grow with the course count, so each new course gets an id
     * unused in the store. The lock guards against the server thread reading the lists at the same
     * time.
     */
    private static Store.Course course(Store store, String name) {
        synchronized (store) {
            Store.Course course = new Store.Course();
            course.id = 300_000 + store.courses.size();
            course.name = name;
            store.courses.add(course);
            return course;
        }
    }

    /**
     * Adds one content row to the course, with ids from 400000 upward. When viewed is true it also
     * records a view by the user, which the viewed filter and the check mark read.
     */
    private static void content(Store store, Store.User user, Store.Course course, String type, String title, boolean viewed) {
        synchronized (store) {
            Store.CourseContent content = new Store.CourseContent();
            content.contentId = 400_000 + store.courseContents.size();
            content.courseId = course.id;
            content.title = title;
            content.contentType = type;
            store.courseContents.add(content);
            if (viewed) {
                Store.ContentView view = new Store.ContentView();
                view.userId = user.userId;
                view.contentId = content.contentId;
                store.contentViews.add(view);
            }
        }
    }

    @Test
    public void aFailedGoogleSignInOffersAnotherEmailAndThatChoiceClosesTheDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btnGoogleLogin).performClick();
        // The Google sign-in is started for a result. Answering it with RESULT_CANCELED makes the
        // screen show its failure dialog.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Choosing another email only dismisses the dialog; the login screen stays open.
        dialog.findViewById(R.id.tvTryEmail).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theViewedFilterKeepsViewedVideosAndTappedAgainShowsThemAll() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        Store.Course chapter = course(store, "Optics");
        // The course gets two videos, one of them viewed, plus a viewed document. Only type "v"
        // rows reach the videos fragment, so Notes never shows, and the viewed Lenses carries the
        // check mark.
        content(store, user, chapter, "v", "Lenses", true);
        content(store, user, chapter, "v", "Mirrors", false);
        content(store, user, chapter, "doc", "Notes", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.valmerix.Course.SubCourseActivity.class)
                .putExtra("courseId", String.valueOf(chapter.id)).putExtra("courseName", chapter.name);
        com.valmerix.Course.SubCourseActivity activity =
                Robolectric.buildActivity(com.valmerix.Course.SubCourseActivity.class, intent).setup().get();
        TestServer.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        VideoFragment videos = (VideoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("[\u2713 Lenses, Mirrors]", QuizFixture.rows(videos.binding.rvContent).toString());

        videos.binding.tvViewed.performClick();
        // The filter can reload through the server, so the test waits for the list to shrink to
        // the one viewed video.
        TestServer.await(() -> videos.binding.rvContent.getChildCount() == 1);
        assertEquals("[\u2713 Lenses]", QuizFixture.rows(videos.binding.rvContent).toString());
        assertTrue(videos.binding.tvViewed.isSelected());

        // A second tap clears the selection and brings back both videos, with the list visible and
        // the empty state hidden.
        videos.binding.tvViewed.performClick();
        assertFalse(videos.binding.tvViewed.isSelected());
        assertEquals("[\u2713 Lenses, Mirrors]", QuizFixture.rows(videos.binding.rvContent).toString());
        assertEquals(View.VISIBLE, videos.binding.rvContent.getVisibility());
        assertEquals(View.GONE, videos.binding.emptyLayout.llEmptyState.getVisibility());
    }

    @Test
    public void theAllTabShowsTheTestsTheDoneTabLeftOut() throws Exception {
        Store store = TestServer.store();
        Store.User user = QuizFixture.signIn(store, false);
        Store.Course course = course(store, "Physics");
        // Both quizzes belong to the course, and only Mock 1 has an attempt by the user.
        Store.Quiz done = QuizFixture.quiz(store, "Mock 1", String.valueOf(course.id), String.valueOf(course.id));
        QuizFixture.quiz(store, "Mock 2", String.valueOf(course.id), String.valueOf(course.id));
        QuizFixture.attempt(store, user, done, System.currentTimeMillis(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeaderSingleViewActivity.class)
                .putExtra("courseID", String.valueOf(course.id)).putExtra("Title", "Physics").putExtra("TYPE", "TEST");
        HeaderSingleViewActivity activity = Robolectric.buildActivity(HeaderSingleViewActivity.class, intent).setup().get();
        TestServer.await(() -> activity.binding.rvContent.getChildCount() == 2);

        // The filtered tab lists only the attempted test. Tapping All then selects it, deselects
        // the filter and lists both tests.
        activity.binding.tvFiltered.performClick();
        assertEquals("[Mock 1]", QuizFixture.rows(activity.binding.rvContent).toString());
        activity.binding.tvAll.performClick();
        assertTrue(activity.binding.tvAll.isSelected());
        assertFalse(activity.binding.tvFiltered.isSelected());
        assertEquals("[Mock 1, Mock 2]", QuizFixture.rows(activity.binding.rvContent).toString());
    }

    @Test
    public void practisingIncorrectAnswersOpensThatTestAndClosesTheResult() {
        // The result has 2 incorrect answers, so the score fragment offers practising the
        // incorrect questions.
        String result = "{\"testId\":\"q1\",\"testName\":\"Mock\",\"score\":1,\"totalMarks\":3,\"correct\":1,\"incorrect\":2,\"unattempted\":0}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class)
                .putExtra("result", result).putExtra("quizId", "q1").putExtra("courseId", "c1");
        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();
        QuizScoreFragment score = (QuizScoreFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, score.binding.practiceIncorrect.incorrectQuestions.getVisibility());
        score.binding.practiceIncorrect.tvAttempt.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing practice dismisses the dialog, starts the test screen for the same quiz and
        // course with isIncorrect set, and finishes the result screen.
        dialog.findViewById(R.id.tvPractice).performClick();

        assertFalse(dialog.isShowing());
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("q1", test.getStringExtra("quizId"));
        assertEquals("c1", test.getStringExtra("courseId"));
        assertTrue(test.getBooleanExtra("isIncorrect", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewAllShowsEveryPurchaseAndAnEmptyListLeadsHome() throws Exception {
        Store store = TestServer.store();
        Store.User buyer = QuizFixture.signIn(store, false);
        // Four purchased courses, each name made unique by a random suffix.
        for (int i = 1; i <= 4; i++) {
            Store.Course bought = course(store, "Plan " + i + " " + UUID.randomUUID());
            synchronized (store) {
                bought.purchasedBy.add(buyer.userId);
            }
        }
        MyPurchasesActivityK purchases = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        // The list first shows 3 purchases with View all visible. Tapping View all shows all 4 and
        // hides the button.
        TestServer.await(() -> purchases.binding.rvPurchases.getChildCount() == 3);
        assertEquals(View.VISIBLE, purchases.binding.viewAll.getVisibility());
        purchases.binding.viewAll.performClick();
        assertEquals(4, purchases.binding.rvPurchases.getChildCount());
        assertEquals(View.GONE, purchases.binding.viewAll.getVisibility());

        // Signing in a fresh user with no purchases makes the next screen load an empty list.
        QuizFixture.signIn(store, false);
        MyPurchasesActivityK empty = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();
        TestServer.await(() -> empty.binding.emptyState.llEmptyState.getVisibility() == View.VISIBLE);
        // The empty state's action starts the home screen and finishes the purchases screen.
        empty.binding.emptyState.tvEmptyAction.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(empty.isFinishing());
    }
}
