/*
 * Drives two screens through Robolectric against the test server's store. One is a chapter screen
 * whose tab strip and ViewPager2 switch between a video fragment and a document fragment. The
 * other is a pair of PDF viewers that must hide their loaders and report a page count. Each test
 * adds its own entries to the store, then waits with TestServer.await until asynchronous loading
 * has reached the main thread before it checks any view.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.ContentPageActivity_Depricated;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.SwitchClickListenerTest;
import com.valmerix.backend.Store;
import com.valmerix.fragment.DocumentFragment;
import com.valmerix.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MultiCallbackAdapter's cases from their screens: the chapter's tabs and the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class MultiCallbackAdapterTest {
    /**
     * A minimal PDF whose page tree lists three page objects with Count 3. The content page test
     * expects totalPages to be 3, so changing the Kids or the Count changes that assertion.
     */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type /Pages/Kids[3 0 R 4 0 R 5 0 R]/Count 3>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R>>endobj\n"
            + "4 0 obj<</Type /Page/Parent 2 0 R>>endobj\n5 0 obj<</Type/Page/Parent 2 0 R>>endobj\n%%EOF";

    @Test
    public void theChaptersVideosAndDocumentsAreTabsTitledByTheirPagesAndATabShowsItsPage() throws Exception {
        Store store = TestServer.store();
        // The chapter gets one document entry and one video entry, passed with the "doc:" and "v:"
        // prefixes SwitchClickListenerTest.chapter takes, which gives exactly the two tabs
        // asserted below.
        SubCourseActivity chapter = SwitchClickListenerTest.open(SwitchClickListenerTest.chapter(store,
                QuizFixture.signIn(store, false), "Optics", "doc:Notes", "v:Lenses"));
        // Relies on the order of fragments in the manager: index 0 is the video fragment and index
        // 1 the document fragment. The casts fail if that order changes.
        VideoFragment videos = (VideoFragment) chapter.getSupportFragmentManager().getFragments().get(0);
        DocumentFragment docs = (DocumentFragment) chapter.getSupportFragmentManager().getFragments().get(1);
        ViewGroup tabs = chapter.findViewById(R.id.tabLayout);
        ViewPager2 pager = chapter.findViewById(R.id.coursePager);
        assertEquals(2, tabs.getChildCount());
        // A tab's title is read from the first child of the tab view, which must be a TextView.
        assertEquals("Videos", ((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Documents", ((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals(videos.getView(), pager.getChildAt(0));

        // Clicking the second tab must swap the pager's content rather than add to it. Afterwards
        // the pager holds one child, the document view, and the video view has no parent.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getChildCount());
        assertEquals(docs.getView(), pager.getChildAt(0));
        assertNull(videos.getView().getParent());
    }

    @Test
    public void aPdfHidesTheDocumentLoaderOnceItsFirstPageIsShownAndGivesTheContentPageItsPageCount() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content pdf = ContentFixture.content(store, "p", "Optics notes", PDF, false);

        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class,
                ContentFixture.open(DocViewerActivity.class, pdf)).setup().get();
        // The PDF loads asynchronously, so the test polls until the viewer flags that its simple
        // view was added. Only then are the progress and web views expected to be GONE and pdfView
        // to be VISIBLE.
        TestServer.await(() -> viewer.isSimpleViewAdded);
        assertEquals(View.GONE, viewer.contentBinding.progressView.getVisibility());
        assertEquals(View.GONE, viewer.contentBinding.webView.getVisibility());
        assertEquals(View.VISIBLE, viewer.contentBinding.getRoot().findViewById(R.id.pdfView).getVisibility());

        ContentPageActivity_Depricated page = Robolectric.buildActivity(ContentPageActivity_Depricated.class,
                ContentFixture.open(ContentPageActivity_Depricated.class, pdf)).setup().get();
        // The content page fills content and totalPages after loading. With the three-page body
        // above, totalPages is 3 and the HTML contentView stays GONE.
        TestServer.await(() -> page.content != null);
        assertEquals(3, page.totalPages);
        assertEquals(View.GONE, page.contentView.getVisibility());
    }
}
