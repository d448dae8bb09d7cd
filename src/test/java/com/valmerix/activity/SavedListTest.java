/*
 * Robolectric test of the saved-items flow from the home drawer. It saves two documents, a page
 * and a video for the signed-in user and one document for another user, adds a saved doubt, and
 * marks the network online. It then opens MySavedListActivity, checks the per-type counts, and
 * opens each row's SavedDocVideoActivity from the intent the row's click starts. Finally it checks
 * each screen's rows and what tapping them opens.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.databinding.HomeDrawerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

    /**
     * Gives the active network a capability set containing internet access, so code that reads the
     * active network's capabilities sees the device as online.
     */
    private static void setOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * A saved item only pairs a user id with a content id; the list screens are expected to filter
     * by the signed-in user.
     */
    private static void save(Store store, Store.User user, Store.Content content) {
        Store.SavedItem item = new Store.SavedItem();
        item.userId = user.userId;
        item.conId = content.conId;
        synchronized (store) {
            store.savedItems.add(item);
        }
    }

    /** Opens the saved screen of one TYPE from the saved list's row, as a tap does. */
    private static SavedDocVideoActivity openRow(MySavedListActivity list, int rowId) {
        list.findViewById(rowId).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SavedDocVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent, so it gets whatever extras the list row
        // put there to select its type.
        return Robolectric.buildActivity(SavedDocVideoActivity.class, intent).setup().get();
    }

    /**
     * Reads a child TextView's text; the id must exist in the row and be a TextView, or this
     * throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theDrawersSavedListShowsTheUsersDocumentsVideosAndDoubtsEachByItsTypeAndOpensThem() throws Exception {
        Store store = TestServer.store();
        Store.User user = ContentFixture.signIn(store, false);
        Store.User other = ContentFixture.user(store, false);
        Store.Content notes = ContentFixture.content(store, "t", "Cell notes", "<p>Cells</p>", false);
        Store.Content lecture = ContentFixture.content(store, "v", "Cell lecture", "", false);
        Store.Content page = ContentFixture.content(store, "p", "Cell page", "<p>Page</p>", false);
        // Saved only by the other user, so it must not count toward "Documents (2)", which covers
        // notes ("t") and page ("p").
        Store.Content othersDoc = ContentFixture.content(store, "t", "Not mine", "", false);
        save(store, user, notes);
        save(store, user, lecture);
        save(store, user, page);
        save(store, other, othersDoc);
        Store.SavedDoubt doubt = new Store.SavedDoubt();
        doubt.userId = user.userId;
        doubt.doubtId = 1;
        doubt.question = "Why do cells divide?";
        doubt.answerCount = 3;
        synchronized (store) {
            store.savedDoubts.add(doubt);
        }

        setOnline();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeDrawerBinding) home.binding.navDrawer).tvMySaveList.performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(MySavedListActivity.class.getName(), listIntent.getComponent().getClassName());
        MySavedListActivity list = Robolectric.buildActivity(MySavedListActivity.class, listIntent).setup().get();
        TextView docsRow = list.findViewById(R.id.tvSavedDocs);
        // Only the documents count is awaited; the video and doubt counts are asserted straight
        // after, so they must be filled by the same time.
        TestServer.await(() -> docsRow.getText().toString().equals("Documents (2)"));
        assertEquals("Videos (1)", ((TextView) list.findViewById(R.id.tvSavedVideos)).getText().toString());
        assertEquals("Doubts (1)", ((TextView) list.findViewById(R.id.tvSavedDoubts)).getText().toString());

        SavedDocVideoActivity docs = openRow(list, R.id.tvSavedDocs);
        assertEquals("Saved documents", docs.binding.toolbar.tvTitle.getText().toString());
        // getChildCount counts rows the RecyclerView has laid out, which here covers every item
        // because the lists are short.
        assertEquals(2, docs.binding.rvSavedList.getChildCount());
        // Rows are expected in the order the items were saved: notes before page.
        assertEquals("Cell notes", text(docs.binding.rvSavedList.getChildAt(0), R.id.tvSavedTitle));
        assertEquals("Cell page", text(docs.binding.rvSavedList.getChildAt(1), R.id.tvSavedTitle));
        // A document opens in the document viewer, a page on the content page, with its id and type.
        docs.binding.rvSavedList.getChildAt(0).performClick();
        Intent opened = shadowOf(docs).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing conId extra fail the comparison rather than throw.
        assertEquals(notes.conId, opened.getLongExtra("conId", 0));
        assertEquals("t", opened.getStringExtra("contentType"));
        docs.binding.rvSavedList.getChildAt(1).performClick();
        // The "p" item opens a different screen than the "t" item does.
        assertEquals(ContentPageActivity_Depricated.class.getName(),
                shadowOf(docs).getNextStartedActivity().getComponent().getClassName());

        SavedDocVideoActivity videos = openRow(list, R.id.tvSavedVideos);
        assertEquals("Saved videos", videos.binding.toolbar.tvTitle.getText().toString());
        assertEquals(1, videos.binding.rvSavedList.getChildCount());
        videos.binding.rvSavedList.getChildAt(0).performClick();
        opened = shadowOf(videos).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(lecture.conId, opened.getLongExtra("conId", 0));

        SavedDocVideoActivity doubts = openRow(list, R.id.tvSavedDoubts);
        assertEquals("Saved doubts", doubts.binding.toolbar.tvTitle.getText().toString());
        assertEquals(1, doubts.binding.rvSavedList.getChildCount());
        View row = doubts.binding.rvSavedList.getChildAt(0);
        assertEquals("Why do cells divide?", text(row, R.id.tvDoubtQuestion));
        // The answer count of 3 set on the doubt is shown as "3 answers".
        assertEquals("3 answers", text(row, R.id.tvDoubtAnswers));

        // Back leaves the saved screen.
        doubts.binding.toolbar.ivBackButton.performClick();
        // The back button finishes the activity rather than starting another screen.
        assertTrue(doubts.isFinishing());
    }
}
