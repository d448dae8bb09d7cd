/*
 * Checks delayed and text-change behaviour on three screens: the content page running highlight
 * and anchor scripts in its WebView, clearing the search hiding the keyboard, and the list of
 * tests not yet attempted paging with View more. The content and quiz tests seed the shared
 * TestServer Store through ContentFixture and QuizFixture and wait for the activity's asynchronous
 * loads. They then drive the main looper by hand so that posted and delayed work runs at points
 * the test chooses.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.valmerix.ContentFixture;
import com.valmerix.QuizFixture;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's runnables in androidx.activity.e, run from their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPieceCasesTest {

    @Test
    public void theContentPagePaintsTheUsersHighlightsOnceLoadedAndThenGoesToItsAnchor() throws Exception {
        Store store = TestServer.store();
        Store.User user = ContentFixture.signIn(store, false);
        Store.Content doc = ContentFixture.content(store, "t", "Cells", "<p id='mito'>Mitochondria</p>", false);
        synchronized (store) {
            // Highlights are keyed by userId:conId and stored as a JSON array string, which the
            // page passes unchanged into its hightLightR call together with the colour #CCFF00.
            store.contentHighlights.put(user.userId + ":" + doc.conId, "[{\"startOffset\":0,\"endOffset\":5}]");
        }
        Intent intent = ContentFixture.open(ContentPageActivity_Depricated.class, doc).putExtra("pdfAnchor", "mito");
        ContentPageActivity_Depricated page = Robolectric.buildActivity(ContentPageActivity_Depricated.class, intent).setup().get();
        // The content fetch is awaited before onPageFinished is fired by hand, since Robolectric's
        // WebView never finishes loading a page on its own.
        TestServer.await(() -> page.content != null);

        WebView webView = page.contentView;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        // idle runs only the work that is already due, so the highlight script is the last URL
        // while the anchor script is still waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:hightLightR([{\"startOffset\":0,\"endOffset\":5}], '#CCFF00')",
                shadowOf(webView).getLastLoadedUrl());
        // The anchor comes a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("getElementById('mito')"));

        // Without highlights or an anchor nothing is run on the page.
        Store.Content plain = ContentFixture.content(store, "t", "Plain", "<p>Text</p>", false);
        ContentPageActivity_Depricated other = Robolectric.buildActivity(ContentPageActivity_Depricated.class,
                ContentFixture.open(ContentPageActivity_Depricated.class, plain)).setup().get();
        TestServer.await(() -> other.content != null);
        shadowOf(other.contentView).getWebViewClient().onPageFinished(other.contentView, null);
        // Two seconds is longer than the anchor's delay, so a null last URL shows that neither
        // script was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(null, shadowOf(other.contentView).getLastLoadedUrl());
    }

    @Test
    public void clearingTheSearchHidesTheKeyboardOnlyWhileTheResultsShow() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus and a shown soft input are set up first, because the keyboard state is what the
        // clearing is checked against.
        search.searchEditText.requestFocus();
        // Robolectric keeps the activity's focus apart from its views'.
        shadowOf(search).setCurrentFocus(search.searchEditText);
        imm.showSoftInput(search.searchEditText, 0);
        search.searchEditText.setText("algebra");
        // Typing and then clearing while the result layout is showing hides the keyboard once the
        // looper runs the posted work.
        search.searchEditText.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(imm).isSoftInputVisible());

        imm.showSoftInput(search.searchEditText, 0);
        // With the results hidden, the same clearing leaves the keyboard up.
        search.searchResultLayout.setVisibility(View.GONE);
        search.searchEditText.setText("x");
        search.searchEditText.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void viewMoreFetchesTheNextPageOfTheTestsNotAttemptedYet() throws Exception {
        Store store = TestServer.store();
        synchronized (store) {
            // Clearing quizzes and attempts from the shared Store makes the counts below exact;
            // otherwise other tests' quizzes would be listed too.
            store.quizzes.clear();
            store.attempts.clear();
        }
        Store.User user = QuizFixture.signIn(store, false);
        // There are 21 free unattempted quizzes, one attempted and one paid, so the first page
        // shows 20 and View more fetches the last one.
        for (int i = 1; i <= 21; i++) {
            QuizFixture.quiz(store, "Open " + i, "1", "c");
        }
        Store.Quiz done = QuizFixture.quiz(store, "Done", "1", "c");
        QuizFixture.attempt(store, user, done, System.currentTimeMillis(), 4);
        QuizFixture.quiz(store, "Paid", "1", "c").paid = true;

        // The testType extra "free" selects which tests the activity asks the server for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnAttemptedTestActivity.class).putExtra("testType", "free");
        UnAttemptedTestActivity activity = Robolectric.buildActivity(UnAttemptedTestActivity.class, intent).setup().get();
        TestServer.await(() -> activity.llTests.getChildCount() == 20);
        assertEquals(View.VISIBLE, activity.tvViewMore.getVisibility());

        activity.tvViewMore.performClick();
        TestServer.await(() -> activity.llTests.getChildCount() == 21);
        // After the second page there is nothing left to fetch, so View more is hidden; the
        // attempted and paid quizzes never reach tests.
        assertEquals(View.GONE, activity.tvViewMore.getVisibility());
        assertEquals("Open 21", ((TextView) activity.llTests.getChildAt(20)).getText().toString());
        for (com.valmerix.datamodels.Test test : activity.tests) {
            assertTrue(test.getTestName().startsWith("Open "));
        }
    }
}
