/*
 * Drives three list screens in Robolectric and checks where a tapped row leads: search results, a
 * plan's package courses, and a test result's up-next list. Each test seeds the shared TestServer
 * store inside a synchronized block, builds the screen, and waits with TestServer.await for the
 * asynchronous load. It then taps a row through clickRow and inspects the Intent the screen
 * started. The third test has to walk the whole quiz flow in order: chapter, start dialog, test,
 * submit confirmation, and result screen.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.QuizFixture;
import android.view.View;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ShareActionClickListener's adapter cases: the search's content results, a package's courses and a test result's up-next. */
@RunWith(RobolectricTestRunner.class)
public class ShareActionAdapterCasesTest {
    /**
     * Taps the row at index and returns the next Intent the screen started, or null if none was
     * started; rows are indexed by laid-out child position, so the row must already be on screen.
     */
    private static Intent clickRow(Activity screen, ViewGroup list, int index) {
        list.getChildAt(index).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void searchResultsOpenVideosOnTheVideoScreenAndOtherContentInTheDocumentViewer() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        // The nanoTime suffix keeps the word from matching content left by other tests, and the
        // assertion that exactly two results appear depends on that.
        String word = "Quasar" + System.nanoTime();
        Store.Content video = ContentFixture.content(store, "v", word + " lecture", "", false);
        Store.Content doc = ContentFixture.content(store, "pdf", "Notes on " + word, "", false);
        // Holds neither word, so it must stay out of the results; otherwise the child count would
        // reach 3 and the await would time out.
        ContentFixture.content(store, "pdf", "Unrelated notes", "", false);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A leading space and a lowercased word are typed, so the test expects the query to be
        // trimmed and matched without regard to case.
        screen.searchEditText.setText(" " + word.toLowerCase());
        screen.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup results = screen.findViewById(R.id.rvSearchContent);
        TestServer.await(() -> results.getChildCount() == 2);

        // Row 0 is the video and row 1 the document, so the expected order follows the order in
        // which the content was created.
        Intent opened = clickRow(screen, results, 0);
        assertEquals(ContentDisplayActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(video.conId, opened.getLongExtra("conId", 0));
        opened = clickRow(screen, results, 1);
        assertEquals(DocViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(doc.conId, opened.getLongExtra("conId", 0));
        // Only the document click is checked for the click_src extra.
        assertEquals("Search Content", opened.getStringExtra("click_src"));
    }

    @Test
    public void thePlansScreenListsOnlyTheBundlesCoursesAndATapOpensTheCourse() throws Exception {
        Store store = TestServer.store();
        Store.User user = ContentFixture.signIn(store, false);
        // The bundle id comes from the user id so each signed-in user gets its own bundle: userId
        // 4 gives 4023, with the course at 4024.
        int bundleId = (int) (user.userId * 1000 + 23);
        Store.Course course = new Store.Course();
        synchronized (store) {
            Store.Plan plan = new Store.Plan();
            plan.bundleId = bundleId;
            plan.title = "1 Year";
            plan.price = 999;
            store.plans.add(plan);
            course.id = bundleId + 1;
            course.name = "Algebra";
            course.bundleId = bundleId;
            store.courses.add(course);
            // A second course sits in another bundle (bundleId + 5) and must not be listed, which
            // the single-row assertion below checks.
            Store.Course other = new Store.Course();
            other.id = bundleId + 2;
            other.bundleId = bundleId + 5;
            store.courses.add(other);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class)
                .putExtra("courseId", "0").putExtra("bundleId", bundleId).putExtra("catId", "1");
        PaymentBaseActivity screen = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        // The courses list is read only after the plans fragment's model has loaded.
        TestServer.await(() -> screen.plansFragment.viewModel.plansModel != null);
        ViewGroup courses = screen.findViewById(R.id.rvPackageCourses);
        assertEquals(1, courses.getChildCount());

        Intent opened = clickRow(screen, courses, 0);
        assertEquals(CourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(course.id), opened.getStringExtra("courseId"));
    }

    @Test
    public void aChapterTestsResultListsTheTestsAfterItAndATapOpensTheNextWithTheList() throws Exception {
        Store store = TestServer.store();
        QuizFixture.signIn(store, false);
        QuizFixture.online();
        Store.Course chapter = new Store.Course();
        synchronized (store) {
            // The id grows with the store's course count, so each chapter gets a fresh id, e.g. a
            // count of 7 gives 320007.
            chapter.id = 320_000 + store.courses.size();
            chapter.name = "Optics";
            store.courses.add(chapter);
        }
        String id = String.valueOf(chapter.id);
        QuizFixture.quiz(store, "Lenses quiz", id, id, QuizFixture.question(1, "A", "x", "y"));
        Store.Quiz second = QuizFixture.quiz(store, "Mirrors quiz", id, id, QuizFixture.question(1, "A", "x", "y"));
        SubCourseActivity screen = Robolectric.buildActivity(SubCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SubCourseActivity.class).putExtra("courseId", id).putExtra("courseName", "Optics")).setup().get();
        // Two rows appear, one for each quiz, and row 0 is the first quiz created.
        TestServer.await(() -> screen.binding.llContents.getChildCount() == 2);
        screen.binding.llContents.getChildAt(0).performClick();
        // Tapping a quiz row shows a dialog asynchronously, and its take-test button starts
        // TestActivity.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakeTest).performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TestServer.await(() -> test.adapter != null);
        View page = test.viewPager.getChildAt(0);
        page.findViewById(R.id.llOptionALayout).performClick();
        // Submitting asks for confirmation in a second dialog, and the test activity finishes only
        // after tvSubmit is pressed there.
        page.findViewById(R.id.cvSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        TestServer.await(test::isFinishing);

        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
        View upNext = result.findViewById(R.id.lUpNext1);
        assertEquals(View.VISIBLE, upNext.getVisibility());
        ViewGroup rows = upNext.findViewById(R.id.rvUpNext);
        // The up-next list holds only the tests after the one just taken, so the first quiz is
        // absent.
        assertEquals("[Mirrors quiz]", QuizFixture.rows(rows).toString());
        Intent next = clickRow(result, rows, 0);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.testId, next.getStringExtra("quizId"));
        // Position 1 is the second quiz's index in the chapter list, and sourceId carries the
        // chapter id back into the next test.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(id, next.getStringExtra("sourceId"));
    }
}
