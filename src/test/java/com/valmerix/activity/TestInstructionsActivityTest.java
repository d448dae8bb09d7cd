/*
 * Tests that the test-instructions screen, reached by opening a test's deep link from the reply
 * screen, fetches the test's shareable web link from the test server, shows it and shares it
 * through the system chooser. open seeds the store with a signed-in user and optionally the quiz,
 * caches the user's profile, then follows the link. The server's reply arrives asynchronously, so
 * each test waits on the screen or the store before asserting.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class TestInstructionsActivityTest {

    /**
     * A signed-in user opens a test's link in a reply: the link opens the test's instructions.
     * With onServer false the server has no such test.
     */
    private static TestInstructionsActivity open(String testId, boolean onServer, Store.User user) throws Exception {
        Store store = TestServer.store();
        synchronized (store) {
            // The new user's id is one past the users already stored, and the random token keeps
            // sign-ins from different tests apart.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
            if (onServer) {
                Store.Quiz quiz = new Store.Quiz();
                quiz.testId = testId;
                quiz.testName = "Algebra basics";
                store.quizzes.add(quiz);
            }
        }
        // The Gson round trip turns the store's user into the app's UserProfile by matching JSON
        // field names, so the screen sees the same user the server knows.
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        CommonUtil.Companion.openDeepLink(Uri.parse("https://studyapp.example/test/" + testId), reply, "Reply Screen");
        // The deep link only starts an intent from the reply screen; that intent is replayed here
        // to build TestInstructionsActivity.
        Intent intent = shadowOf(reply).getNextStartedActivity();
        return Robolectric.buildActivity(TestInstructionsActivity.class, intent).setup().get();
    }

    private static String sharedText(TestInstructionsActivity activity) {
        // Sharing goes through a chooser, so the shared text sits in the send intent wrapped under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void webUrlFromServerIsShownAndShared() throws Exception {
        // A random test id keeps this test's quiz and web link apart from others in the store.
        String testId = "T" + UUID.randomUUID();
        Store.User user = new Store.User();
        TestInstructionsActivity activity = open(testId, true, user);
        // The expected link is the test's path with the user's id as ref. The store keeps every
        // link it hands out in testWebUrls.
        String url = "https://studyapp.example/test/" + testId + "?ref=" + user.userId;
        TestServer.await(() -> url.equals(activity.helper.getText().toString()));
        assertTrue(TestServer.store().testWebUrls.containsKey(url));

        activity.findViewById(R.id.tvShareTest).performClick();
        assertEquals(url, sharedText(activity));
    }

    @Test
    public void shareBeforeTheAnswerSharesWhenItComes() throws Exception {
        String testId = "T" + UUID.randomUUID();
        Store.User user = new Store.User();
        TestInstructionsActivity activity = open(testId, true, user);
        // Share is tapped before the link has arrived. The chooser starts only once the reply
        // comes in, hence the wait for a started activity.
        activity.findViewById(R.id.tvShareTest).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://studyapp.example/test/" + testId + "?ref=" + user.userId, sharedText(activity));
    }

    @Test
    public void unknownTestSharesNothing() throws Exception {
        // With onServer false the server has no such test. A failure toast appears, the helper
        // keeps its loading text, and nothing is shared.
        TestInstructionsActivity activity = open("T" + UUID.randomUUID(), false, new Store.User());
        activity.findViewById(R.id.tvShareTest).performClick();
        String failed = RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong);
        TestServer.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.web_url_loading),
                activity.helper.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
