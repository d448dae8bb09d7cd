/*
 * Robolectric tests walk the discussion screens as a user reaches them: HomeActivity's messages
 * icon opens DiscussActivity, and from there group chat, question and profile screens open through
 * intents that next() checks and then builds. Tests that need data sign a user into TestServer's
 * Store and the app's user cache; a user left out of the Store makes the recent discussions load
 * fail. Reply and editor tests build their screens directly from extras and drive the
 * WebViewClient and scroll view by hand.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.RecentDiscussionFragment;
import com.valmerix.ui.activities.NewCompProfileActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DiscussionScreensTest {

    /** A user of the server's Store, or one it does not know when known is false. */
    private static Store.User signIn(boolean known) throws Exception {
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            // The id is the Store's user count plus one, read under the same lock as the add.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            if (known) {
                store.users.add(user);
            }
        }
        // The Gson round trip moves matching fields from Store.User into the UserProfile the app's
        // cache reads, so the app sends this user's token.
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        return user;
    }

    /** Follows the intent the activity started next, and returns the screen it opens. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue; the class check fails the test if
        // another screen was started, and the intent is reused so the new screen gets the same
        // extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The discussion screen, opened from the home toolbar's messages icon. */
    private static DiscussActivity discuss() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each call removes one intent started during HomeActivity's setup, so the loop ends with
        // the queue empty.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the icon starts is looked at.
        }
        home.binding.homeContent.ivDiscuss.performClick();
        return next(home, DiscussActivity.class);
    }

    private static RecentDiscussionFragment recent(DiscussActivity discuss) {
        // The cast expects DiscussActivity's first fragment to be the recent list and throws
        // otherwise.
        return (RecentDiscussionFragment) discuss.getSupportFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        // Runs everything queued on the main looper, so work posted by a click or text change
        // finishes before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void askAiPopupClosesAndHeaderOpensMyActivity() throws Exception {
        signIn(true);
        DiscussActivity discuss = discuss();
        discuss.findViewById(R.id.tvGroupChat).performClick();
        GroupChatActivity chat = next(discuss, GroupChatActivity.class);

        chat.findViewById(R.id.tvAskAi).performClick();
        // The Ask AI popup must show, and its close icon must dismiss it, before the header link
        // is tried.
        assertTrue(chat.popupDialog.isShowing());
        chat.popupDialog.findViewById(R.id.ivAskAiClose).performClick();
        assertFalse(chat.popupDialog.isShowing());

        chat.findViewById(R.id.tvHeaderMyActivity).performClick();
        // next() is the whole check here: it fails unless MyActivity was started.
        next(chat, MyActivity.class);
    }

    @Test
    public void profileItemOpensThatUsersProfile() throws Exception {
        Store store = TestServer.store();
        signIn(true);
        Store.User asker = new Store.User();
        synchronized (store) {
            asker.userId = store.users.size() + 1;
            asker.token = UUID.randomUUID().toString();
            asker.name = "Ravi Kumar";
            store.users.add(asker);
            Store.Discussion discussion = new Store.Discussion();
            discussion.id = store.discussions.size() + 1;
            discussion.userId = asker.userId;
            // A random UUID keeps this question distinct from any added earlier.
            discussion.question = "Why is the sky blue? " + UUID.randomUUID();
            // postedOn sits near Long.MAX_VALUE, above any other posting time, so this discussion
            // is expected first; child 0 of the list is read below.
            discussion.postedOn = Long.MAX_VALUE - store.discussions.size();
            store.discussions.add(discussion);
        }
        DiscussActivity discuss = discuss();
        RecentDiscussionFragment fragment = recent(discuss);
        // The load is asynchronous; once items arrive, firstLayout shows and thirdLayout is
        // hidden.
        TestServer.await(() -> !fragment.discussions.isEmpty());
        assertEquals(View.VISIBLE, fragment.binding.firstLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.thirdLayout.getVisibility());

        RecyclerView list = discuss.findViewById(R.id.rvRecentDiscussions);
        TextView author = list.getChildAt(0).findViewById(R.id.tvDiscussionAuthor);
        assertEquals("Ravi Kumar", author.getText().toString());
        // Clicking the author's name opens that user's profile, carrying the asker's id in the
        // long extra "userId".
        author.performClick();
        idle();
        Intent profile = shadowOf(discuss).getNextStartedActivity();
        assertEquals(NewCompProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(asker.userId, profile.getLongExtra("userId", 0));
    }

    @Test
    public void failedLoadDialogDismisses() throws Exception {
        signIn(false);
        DiscussActivity discuss = discuss();
        RecentDiscussionFragment fragment = recent(discuss);
        // The user is not in the Store, so the load fails and the fragment shows alertDialog with
        // secondLayout visible.
        TestServer.await(() -> fragment.alertDialog != null);
        assertTrue(fragment.alertDialog.isShowing());
        assertEquals(View.VISIBLE, fragment.binding.secondLayout.getVisibility());

        // The positive button dismisses the dialog; idling lets the dismissal finish.
        fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(fragment.alertDialog.isShowing());
    }

    @Test
    public void questionTextClears() throws Exception {
        signIn(true);
        DiscussActivity discuss = discuss();
        discuss.findViewById(R.id.tvAskQuestion).performClick();
        QuestionActivity question = next(discuss, QuestionActivity.class);
        EditText field = (EditText) question.binding.headerView;
        field.setText("What is a prime number?");
        // The counter shows length out of 500: "What is a prime number?" is 23 characters.
        assertEquals("23/500", ((TextView) question.binding.secondItem).getText().toString());

        // firstItem clears the text, and the counter follows to 0/500.
        question.binding.firstItem.performClick();
        idle();
        assertEquals("", field.getText().toString());
        assertEquals("0/500", ((TextView) question.binding.secondItem).getText().toString());
    }

    private static ReplyActivity reply(String replyHtml) {
        // The reply screen is built straight from extras; replyHtml is the HTML it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyActivity.class)
                .putExtra("question", "Why is the sky blue?")
                .putExtra("replyHtml", replyHtml);
        return Robolectric.buildActivity(ReplyActivity.class, intent).setup().get();
    }

    private static WebResourceRequest request(String url) {
        // A fixed main-frame GET with a gesture and no headers; only the URL changes between
        // calls.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void replyOpensAppLinksInsideAndDeepLinksThroughTheApp() {
        ReplyActivity reply = reply("<p>See <a href=\"https://studyapp.example/test/T7\">this test</a></p>");
        WebView webView = reply.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // false lets the WebView load the link itself, so applinks.example pages stay inside and
        // no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://applinks.example/notes/4")));
        assertNull(shadowOf(reply).getNextStartedActivity());

        // A studyapp.example test link is taken over and opens TestInstructionsActivity: the path
        // segment after /test/ becomes testId with the query dropped, so /test/T7?ref=3 gives T7.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://studyapp.example/test/T7?ref=3")));
        Intent opened = shadowOf(reply).getNextStartedActivity();
        assertEquals(TestInstructionsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("T7", opened.getStringExtra("testId"));

        // Other hosts are also taken over yet start nothing; the second URL names both known hosts
        // only in its path and query, so the match must be on the host.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/page")));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/applinks.example?to=studyapp.example")));
        assertNull(shadowOf(reply).getNextStartedActivity());
    }

    @Test
    public void editorScrollsToTop() {
        ReplyActivity reply = reply("<p>Light is scattered.</p>");
        reply.findViewById(R.id.tvWriteReply).performClick();
        EditorActivity editor = next(reply, EditorActivity.class);
        StringBuilder text = new StringBuilder();
        // 200 lines make the text taller than the scroll view, so it can scroll.
        for (int line = 1; line <= 200; line++) {
            text.append("Line ").append(line).append('\n');
        }
        editor.editText.requestFocus();
        editor.editText.setText(text);
        idle();
        // Smooth scrolling is off so scrollTo lands at once instead of animating.
        editor.scrollView.setSmoothScrollingEnabled(false);
        editor.scrollView.scrollTo(0, 2000);
        idle();
        // A scroll above zero proves the scroll took effect before the title tap.
        assertTrue(editor.scrollView.getScrollY() > 0);

        // Tapping the screen title must bring the scroll view back to the top.
        editor.findViewById(R.id.screenTitle).performClick();
        idle();
        assertEquals(0, editor.scrollView.getScrollY());
    }
}
