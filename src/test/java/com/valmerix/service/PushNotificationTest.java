/*
 * Drives the app's push handling end to end under Robolectric. push packs key/value pairs into a
 * messaging-event intent, starts the messaging service with it and idles the main looper, so
 * whatever the service posted has already run. posted reads back what the shadow
 * NotificationManager holds, and text pulls a title or body out of a notification's extras. Each
 * test sends one or more pushes, then checks the notifications, their tap and button intents, the
 * saved last text, a log line or what the server store recorded.
 */
package com.valmerix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.NotificationHandlerActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;

/**
 * Push messages handed to ValmerixFirebaseService, the notifications they post, and a tap on a
 * notification's button.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The action that Firebase Cloud Messaging delivers pushes with; both the manifest lookup in
     * the first test and every push use it.
     */
    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a push whose data are the key/value pairs, as the system does, and lets it run. */
    private void push(String... data) {
        // setPackage makes the intent explicit to this app, as the system's own delivery is.
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(app.getPackageName());
        // Arguments are read as key, value pairs; an odd count makes data[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // Builds the service, runs onCreate, then runs onStartCommand with flags 0 and start id 1,
        // which is where the intent reaches the service.
        Robolectric.buildService(ValmerixFirebaseService.class, intent).create().startCommand(0, 1);
        // Runs everything queued on the main looper, so notifications posted from handler work are
        // present when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> posted() {
        // Returns every notification currently posted, read from Robolectric's shadow of the
        // manager; cancelled ones drop out, which the last test relies on.
        return shadowOf(manager).getAllNotifications();
    }

    private static String text(Notification notification, String extra) {
        // getCharSequence keeps any styling and toString flattens it, so styled text compares as
        // plain characters; a missing extra gives null instead of throwing.
        CharSequence value = notification.extras.getCharSequence(extra);
        return value == null ? null : value.toString();
    }

    @Test
    public void aPushPostsItsTitleTextAndButtonsOnChannel6432AndABlankOneNothing() {
        // Checks that the manifest routes the messaging action to the service first; get(0) throws
        // if nothing is registered.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(MESSAGING_EVENT).setPackage(app.getPackageName()), 0);
        assertEquals(ValmerixFirebaseService.class.getName(), services.get(0).serviceInfo.name);

        // A push with an empty title and an empty message posts nothing at all.
        push("title", "", "message", "");
        assertTrue(posted().isEmpty());

        // The second button has a link but an empty label, so it is skipped: three buttons are
        // given and two actions are posted, Start then Later.
        push("title", "New mock test", "message", "Attempt it <b>today</b>",
                "btn1_text", "Start", "btn1_link", "https://valmerix.example/test/7",
                "btn2_text", "", "btn2_link", "https://valmerix.example/skip",
                "btn3_text", "Later", "btn3_link", "https://valmerix.example/later");
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("6432", notification.getChannelId());
        // The channel is created on the manager, not only named on the notification.
        assertNotNull(manager.getNotificationChannel("6432"));
        assertEquals("New mock test", text(notification, Notification.EXTRA_TITLE));
        // The bold markup in the message is rendered, so only the plain text without tags is left.
        assertEquals("Attempt it today", text(notification, Notification.EXTRA_TEXT));
        assertEquals(2, notification.actions.length);
        assertEquals("Start", notification.actions[0].title.toString());
        assertEquals("Later", notification.actions[1].title.toString());
    }

    @Test
    public void aTextEqualToTheLastPostedOneIsNotPostedAgain() {
        push("title", "Streak", "message", "Keep your streak going");
        // Only the message is compared, and the comparison ignores case: a different title and an
        // upper-cased word still count as a repeat.
        push("title", "Streak again", "message", "KEEP your streak going");
        assertEquals(1, posted().size());
        // The stored last text is still the first one; the rejected repeat does not overwrite it.
        assertEquals("Keep your streak going",
                PreferenceManager.getDefaultSharedPreferences(app).getString("notification_string", ""));

        // A different message is posted again, even though the first title is reused.
        push("title", "Streak", "message", "A new chapter is out");
        assertEquals(2, posted().size());
    }

    @Test
    public void aPushWithALinkOrAnImageGoesThroughNotificationTask() throws Exception {
        push("title", "Offer", "message", "Half price today", "link", "https://valmerix.example/offer");
        // This case is awaited instead of being checked right after push.
        TestServer.await(() -> posted().size() == 1);
        // The tap intent is a view intent that carries the pushed link as its data.
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://valmerix.example/offer", tap.getDataString());

        // An image that cannot be fetched still posts its text, and a tap opens the app.
        TestServer.store();
        // The image URL is built from base_url with a file name the server has no file for, so the
        // fetch fails.
        push("title", "Poster", "message", "See the new course", "image", app.getString(R.string.base_url) + "no-such-image.png");
        TestServer.await(() -> posted().size() == 2);
        Notification poster = null;
        // The notification is picked by title, not by position, because two are now posted and
        // their order is not asserted.
        for (Notification notification : posted()) {
            if ("Poster".equals(text(notification, Notification.EXTRA_TITLE))) {
                poster = notification;
            }
        }
        assertNotNull(poster);
        assertEquals("See the new course", text(poster, Notification.EXTRA_TEXT));
        assertEquals(NotificationHandlerActivity.class.getName(),
                shadowOf(poster.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aTimedPushIsPostedThroughTheTimerBranch() {
        push("title", "Sale ends soon", "message", "Two hours left", "timer_EndDateTime", "2030-01-01 10:00:00");
        assertEquals(1, posted().size());
        assertEquals("Two hours left", text(posted().get(0), Notification.EXTRA_TEXT));
        // The timer branch can be told apart only by this exact log message under the tag, because
        // its posted text matches the plain case.
        assertTrue(ShadowLog.getLogsForTag("EduFirebase").stream()
                .anyMatch(log -> log.msg.equals("showNotification: ----4")));
    }

    @Test
    public void tappingAButtonOpensTheHandlerWhichSavesAndTracksTheAppLink() throws Exception {
        // The user is added under the store's lock, with an id one past the current count and a
        // random token.
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
        }
        // A Gson round trip copies the matching fields of the store's user into the profile the
        // app caches, so the app acts as this user.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        String link = "https://valmerix.example/course/" + user.userId;
        push("title", "New course", "message", "Algebra basics",
                "btn1_text", "Open", "btn1_link", "https://valmerix.example/home",
                "btn2_text", "Enrol", "btn2_link", link);

        // actions[1] is the Enrol button, whose link is the per-user course link; sending its
        // PendingIntent records the started activity on the application's shadow.
        posted().get(0).actions[1].actionIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationHandlerActivity.class.getName(), tap.getComponent().getClassName());
        // setup runs the handler through its lifecycle to resumed, which starts its save and track
        // calls.
        NotificationHandlerActivity handler = Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get();

        // Waits until the server maps this user's id to the link and holds a visit with that link
        // under the handler's own session id; the reads take the same lock the store is filled
        // under.
        TestServer.await(() -> {
            synchronized (store) {
                return link.equals(store.appLinks.get(user.userId)) && store.appLinkVisits.stream()
                        .anyMatch(visit -> visit.appLink.equals(link) && visit.sessionId.equals(handler.getSessionId()));
            }
        });
        // Handling the tap removes the notification, closes the handler and starts the splash
        // screen.
        assertTrue(posted().isEmpty());
        assertTrue(handler.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
    }
}
