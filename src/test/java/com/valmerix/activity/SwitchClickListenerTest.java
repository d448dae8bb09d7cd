/*
 * Covers SwitchClickListener's cases through their screens: the viewed and not-viewed filters on a
 * chapter's document and video lists, dismissing the rating and name sheets, back arrows that
 * finish screens, and the more-courses link. The chapter helper seeds a course with its contents
 * and view records, and open builds SubCourseActivity for it and waits for its two fragments. The
 * filter test toggles each filter on and then off again, checking the list both while filtered and
 * after it is restored.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.backend.Store;
import com.valmerix.fragment.DocumentFragment;
import com.valmerix.fragment.VideoFragment;
import com.valmerix.leaderboardgroupchat.AttachContentActivity;
import com.valmerix.ui.activities.CongratulationScreenActivity;
import com.valmerix.ui.activities.EditProfileActivityKot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SwitchClickListener's cases from their screens. */
@RunWith(RobolectricTestRunner.class)
public class SwitchClickListenerTest {

    /** A chapter with contents "type:title"; a title starting with * is one the user viewed. */
    public static Store.Course chapter(Store store, Store.User user, String name, String... contents) {
        // The store is locked so that the ids computed from list sizes stay unique while other
        // threads add items.
        synchronized (store) {
            Store.Course chapter = new Store.Course();
            chapter.id = 500_000 + store.courses.size();
            chapter.name = name;
            store.courses.add(chapter);
            for (String item : contents) {
                Store.CourseContent content = new Store.CourseContent();
                content.contentId = 600_000 + store.courseContents.size();
                content.courseId = chapter.id;
                // Each item is split at the colon: "doc:*Notes" gives type doc and title Notes,
                // and the star marks it as viewed by this user.
                content.contentType = item.split(":")[0];
                content.title = item.split(":")[1].replace("*", "");
                store.courseContents.add(content);
                Store.ContentView view = new Store.ContentView();
                // Every content gets a view record, but unstarred ones belong to user -1, so they
                // count as not viewed for the signed-in user.
                view.userId = item.contains("*") ? user.userId : -1;
                view.contentId = content.contentId;
                store.contentViews.add(view);
            }
            return chapter;
        }
    }

    public static SubCourseActivity open(Store.Course chapter) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class)
                .putExtra("courseId", String.valueOf(chapter.id)).putExtra("courseName", chapter.name);
        SubCourseActivity activity = Robolectric.buildActivity(SubCourseActivity.class, intent).setup().get();
        // The chapter screen is ready once both fragments are attached: videos first, documents
        // second.
        TestServer.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        return activity;
    }

    @Test
    public void theViewedAndNotViewedFiltersOfDocumentsAndVideosToggle() throws Exception {
        Store store = TestServer.store();
        SubCourseActivity activity = open(chapter(store, QuizFixture.signIn(store, false), "Optics",
                "doc:*Notes", "doc:Summary", "doc:Laws", "v:Lenses", "v:*Mirrors"));
        VideoFragment videos = (VideoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DocumentFragment docs = (DocumentFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // A filter is on after one click and off after a second click; the second click is what
        // restores the full list.
        docs.binding.tvViewed.performClick();
        TestServer.await(() -> docs.binding.rvContent.getChildCount() == 1);
        // Viewed rows are expected to carry a check mark before the title.
        assertEquals("[\u2713 Notes]", QuizFixture.rows(docs.binding.rvContent).toString());
        docs.binding.tvViewed.performClick();
        docs.binding.tvNotViewed.performClick();
        TestServer.await(() -> docs.binding.rvContent.getChildCount() == 2);
        assertEquals("[Summary, Laws]", QuizFixture.rows(docs.binding.rvContent).toString());
        docs.binding.tvNotViewed.performClick();
        // With both filters off, all three documents show again.
        assertEquals(3, docs.binding.rvContent.getChildCount());

        videos.binding.tvNotViewed.performClick();
        TestServer.await(() -> videos.binding.rvContent.getChildCount() == 1);
        assertEquals("[Lenses]", QuizFixture.rows(videos.binding.rvContent).toString());
        videos.binding.tvNotViewed.performClick();
        assertEquals(2, videos.binding.rvContent.getChildCount());
    }

    @Test
    public void laterClosesTheRatingSheetAndTheCloseIconTheNameSheet() throws Exception {
        Store.Content video = ContentFixture.content(TestServer.store(), "v", "Cells", "", false);
        ContentDisplayActivity player = Robolectric.buildActivity(ContentDisplayActivity.class,
                ContentFixture.open(ContentDisplayActivity.class, video)).setup().get();
        // The first back press shows the rating sheet instead of finishing, and after Later the
        // second press finishes the screen.
        player.onBackPressed();
        Dialog sheet = player.ratingDialog.element;
        sheet.findViewById(R.id.tvRatingLater).performClick();
        assertFalse(sheet.isShowing());
        player.onBackPressed();
        assertTrue(player.isFinishing());

        EditProfileActivityKot profile = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        profile.tvEditName.performClick();
        profile.dialog.findViewById(R.id.ivCloseNameSheet).performClick();
        assertFalse(profile.dialog.isShowing());
    }

    @Test
    public void screensCloseFromTheirBackArrowsAndAskAiFromAsking() {
        // Each of these screens must finish from its ivBack arrow; the class name labels any
        // failure.
        for (Class<? extends Activity> screen : java.util.List.of(AskValmerixAi.class, NotificationActivity.class,
                RecommendedDocActivity.class, ViewAnswersActivity.class, CongratulationScreenActivity.class,
                AttachContentActivity.class, TestCourseActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.ivBack).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        AskValmerixAi ask = Robolectric.buildActivity(AskValmerixAi.class).setup().get();
        // Ask AI's screen action also finishes the screen.
        ask.findViewById(R.id.tvScreenAction).performClick();
        assertTrue(ask.isFinishing());
    }

    @Test
    public void moreCoursesOpensAllCourses() {
        RecommendedTestActivity tests = Robolectric.buildActivity(RecommendedTestActivity.class).setup().get();
        tests.findViewById(R.id.tvJoinMoreCourses).performClick();
        Intent join = shadowOf(tests).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity.class.getName(), join.getComponent().getClassName());
        // More courses opens the join screen with show_all_courses set.
        assertTrue(join.getBooleanExtra("show_all_courses", false));
    }
}
