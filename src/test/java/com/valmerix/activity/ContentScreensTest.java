/*
 * Opens the content screens on store content and checks their timed and paid behaviour: video
 * completion, the offer countdown, the tap overlay and the rating prompt. Screens are built with
 * intents from ContentFixture.open and wait until their content has loaded from the server.
 * idleFor moves the main looper's clock forward so delayed posts such as countdown ticks and the
 * overlay hide run at known times.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds the page and waits until its content field is filled, so every caller starts from a
     * loaded page.
     */
    private static ContentPageActivity_Depricated openPage(Store.Content content) throws Exception {
        ContentPageActivity_Depricated page = Robolectric.buildActivity(ContentPageActivity_Depricated.class,
                ContentFixture.open(ContentPageActivity_Depricated.class, content)).setup().get();
        TestServer.await(() -> page.content != null);
        return page;
    }

    @Test
    public void aFinishedVideoGoesBackToItsStartAndTheBottomBarFollowsTheSubscription() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content video = ContentFixture.content(store, "v", "Cell division", "<p>Mitosis</p>", false);
        // The content object is changed after it is added, and screens built later read these
        // values. courseId is derived from conId, so conId 7 gives "c7".
        video.videoUrl = "https://videos.valmerix.app/cells.mp4";
        video.courseId = "c" + video.conId;

        ContentDisplayActivity activity = Robolectric.buildActivity(ContentDisplayActivity.class,
                ContentFixture.open(ContentDisplayActivity.class, video)).setup().get();
        TestServer.await(() -> activity.content != null);
        assertEquals("Cell division", activity.binding.tvContentTitle.getText().toString());
        assertEquals(video.videoUrl, shadowOf(activity.binding.videoView).getVideoURIString());

        // The screen's VideoView does not play under Robolectric. A separate MediaPlayer with 3000
        // ms media info is run to its end instead, then handed to the screen's completion
        // listener.
        DataSource source = DataSource.toDataSource(video.videoUrl);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.videoUrl);
        player.prepare();
        player.start();
        idleFor(3500);
        assertEquals(3000, player.getCurrentPosition());
        MediaPlayer.OnCompletionListener completion = shadowOf(activity.binding.videoView).getOnCompletionListener();
        assertTrue(completion instanceof VideoCompletionListener);
        completion.onCompletion(player);
        idleFor(10);
        // VideoCompletionListener rewinds the finished player to position 0.
        assertEquals(0, player.getCurrentPosition());

        // A user without a plan for the course is offered it; a member may buy more.
        assertEquals(View.VISIBLE, activity.binding.layoutBottom.bindingUnlock.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutBottom.bindingUnlockPlans.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutBottom.bindingBuyNow.getVisibility());
        // The course-subscription LiveData is false for a user without a plan, and Unlock opens
        // PaymentBaseActivity with the content's courseId.
        assertEquals(Boolean.FALSE, activity.mContVModel.isActiveSubscriptionOfCourseID.getValue());
        activity.binding.layoutBottom.bindingUnlock.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(video.courseId, payment.getStringExtra("courseId"));

        // Signing in again as an infinity member replaces the cached user. A freshly built screen
        // then shows Buy Now instead of Unlock.
        ContentFixture.signIn(store, true);
        ContentDisplayActivity member = Robolectric.buildActivity(ContentDisplayActivity.class,
                ContentFixture.open(ContentDisplayActivity.class, video)).setup().get();
        TestServer.await(() -> member.content != null);
        assertEquals(View.GONE, member.binding.layoutBottom.bindingUnlock.getVisibility());
        assertEquals(View.VISIBLE, member.binding.layoutBottom.bindingBuyNow.getVisibility());
    }

    @Test
    public void aQuickTapShowsTheOverlayForFourSecondsAndTheOfferCountsDownToItsEnd() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content content = ContentFixture.content(store, "p", "Cell page", "<p>Cells</p>", false);
        // The offer ends 5.5 s ahead. Loading takes some real time, so the first tick shows 04 or
        // 05 seconds, which is why the regex allows both.
        content.offerEndsAt = System.currentTimeMillis() + 5_500;

        ContentPageActivity_Depricated page = openPage(content);
        assertEquals("Cell page", ((TextView) page.findViewById(R.id.tvPageTitle)).getText().toString());
        assertEquals(View.VISIBLE, page.offerTimerText.getVisibility());
        assertTrue(page.offerTimerText.getText().toString().matches("Offer ends in: 00h 00m 0[45]s"));

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant make a quick tap. It shows the overlay and posts a
        // delayed hide, which isDelayedActionPosted tracks.
        page.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, page.overlayView.getVisibility());
        assertTrue(page.isDelayedActionPosted);
        idleFor(2000);
        // After 2 s the timer reads 02 or 03 seconds and the overlay is still visible. After 4.1 s
        // in all, the hide has run and the flag is cleared.
        assertTrue(page.offerTimerText.getText().toString().matches("Offer ends in: 00h 00m 0[23]s"));
        assertEquals(View.VISIBLE, page.overlayView.getVisibility());
        idleFor(2100);
        assertEquals(View.GONE, page.overlayView.getVisibility());
        assertFalse(page.isDelayedActionPosted);

        // At 6.1 s in all, past the 5.5 s offer, the timer is hidden and offerSecondsLeft has
        // stopped at 0.
        idleFor(2000);
        assertEquals(View.GONE, page.offerTimerText.getVisibility());
        assertEquals(0, page.offerSecondsLeft);

        // Without an offer there is no countdown.
        Store.Content plain = ContentFixture.content(store, "p", "Plain page", "<p>Plain</p>", false);
        assertEquals(View.GONE, openPage(plain).offerTimerText.getVisibility());
    }

    @Test
    public void theRatingButtonRatesTheAppAndHidesTheRatingLayout() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        Store.Content content = ContentFixture.content(store, "p", "Rated page", "<p>Read</p>", false);
        // Removing is_app_rated makes this page ask for a rating on back.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("is_app_rated").commit();

        ContentPageActivity_Depricated page = openPage(content);
        // Back on an unrated app does not finish the page; it shows the rating dialog, which is
        // also the latest dialog shown.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertTrue(page.ratingDialog.isShowing());
        assertEquals(page.ratingDialog, ShadowDialog.getLatestDialog());
        View ratingLayout = page.ratingDialog.findViewById(R.id.ratingLayout);
        assertEquals(View.VISIBLE, ratingLayout.getVisibility());

        page.ratingDialog.findViewById(R.id.btnRateNow).performClick();
        // Rate Now hides the layout, dismisses the dialog, opens the store listing for this
        // package and stores is_app_rated true.
        assertEquals(View.GONE, ratingLayout.getVisibility());
        assertFalse(page.ratingDialog.isShowing());
        Intent store_ = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store_.getAction());
        assertEquals("market://details?id=" + page.getPackageName(), store_.getDataString());
        assertTrue(page.ratingPrefs.getBoolean("is_app_rated", false));

        // Rated once, the next reader leaves without being asked.
        ContentPageActivity_Depricated next = openPage(content);
        next.onBackPressed();
        assertTrue(next.isFinishing());
    }
}
