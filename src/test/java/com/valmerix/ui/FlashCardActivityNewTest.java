/*
 * Drives the flash-card screen as a signed-in user reaches it. openFromDrawer seeds the store with
 * a user and that category's cards, caches the user, opens the home screen and taps the drawer
 * entry, then replays the started intent into the flash-card activity. swipeLeft feeds the pager a
 * finger drag, and page and text read the shown card. The tests cover paging through the cards to
 * an end page, view again and back to course, and the message shown when there are no cards or the
 * token is unknown.
 */
package com.valmerix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.backend.Store;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class FlashCardActivityNewTest {

    /**
     * A signed-in user of category catId, whose flash cards the server holds, opens them from the
     * home screen's drawer.
     */
    private static FlashCardActivityNew openFromDrawer(int catId, String[][] cards) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Store store = TestServer.store();
        Store.User user = new Store.User();
        synchronized (store) {
            // Each id is one past the store's count, and both the user and the cards are added
            // under the store's lock.
            user.userId = store.users.size() + 1;
            user.token = UUID.randomUUID().toString();
            user.name = "Ann Lee";
            store.users.add(user);
            // Each card array holds the question, then the answer, then any options; cards are
            // tied to catId, which is stored as a string under the catId preference.
            for (String[] card : cards) {
                Store.FlashCard flashCard = new Store.FlashCard();
                flashCard.id = store.flashCards.size() + 1;
                flashCard.categoryId = catId;
                flashCard.question = card[0];
                flashCard.answer = card[1];
                flashCard.options.addAll(Arrays.asList(card).subList(2, card.length));
                store.flashCards.add(flashCard);
            }
        }
        // Caches this user as the signed-in profile, by way of a Gson round trip into UserProfile.
        new UserCacheManager(app).saveUser(new Gson().fromJson(new Gson().toJson(user), UserProfile.class));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", String.valueOf(catId)).apply();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains the activities started while the home screen was being set up, so the next one
        // read is the one the drawer tap started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the drawer tap starts is looked at.
        }
        // Clicking the flash-card drawer entry must start the flash-card screen; its intent is
        // then replayed into a newly built activity.
        home.binding.navDrawer.flashCard.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FlashCardActivityNew.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FlashCardActivityNew.class, intent).setup().get();
    }

    /** A swipe from right to left across the pager, as a finger makes it. */
    private static void swipeLeft(ViewPager2 pager) {
        // The finger goes down at x 300, moves to 200 and lifts at 50 within 20 ms: a 250 px
        // leftward drag, which the pager treats as a move to the next page.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 200, 205, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, 205, 0));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static View page(FlashCardActivityNew activity) {
        // findViewById on this child searches all of its descendants; the tests wait for exactly
        // one child before using it.
        return activity.getBinding().viewPager.getChildAt(0);
    }

    @Test
    public void theCardsOfTheUsersCourseFromTheServerPageThroughToTheLastPage() throws Exception {
        FlashCardActivityNew activity = openFromDrawer(701, new String[][]{
                {"Capital of France?", "Paris", "Paris", "Rome"},
                {"2 + 2?", "4"}});
        ViewPager2 pager = activity.getBinding().viewPager;
        // Cards come from the server, so the test waits for the pager's content first.
        TestServer.await(() -> pager.getChildCount() == 1);

        // The count shows the position over the total number of cards: 1 of 2.
        assertEquals("1/2", activity.getBinding().tvCount.getText().toString());
        assertEquals("Capital of France?", text(page(activity), R.id.tvQuestion));
        assertFalse(page(activity).findViewById(R.id.tvAnswer).isShown());
        // Choosing an option shows the answer.
        ((ViewGroup) page(activity).findViewById(R.id.llOptions)).getChildAt(1).performClick();
        // The answer shown is the card's own answer, whichever option was picked: child 1 was
        // clicked and Paris is shown.
        assertTrue(page(activity).findViewById(R.id.tvAnswer).isShown());
        assertEquals("Paris", text(page(activity), R.id.tvAnswer));

        swipeLeft(pager);
        assertEquals("2/2", activity.getBinding().tvCount.getText().toString());
        assertEquals("2 + 2?", text(page(activity), R.id.tvQuestion));
        // Tapping a card turns it over.
        page(activity).performClick();
        assertEquals("4", text(page(activity), R.id.tvAnswer));
        assertTrue(page(activity).findViewById(R.id.tvAnswer).isShown());

        // The pager holds one page past the cards, index 2 here, with view again shown and the
        // count hidden.
        swipeLeft(pager);
        assertTrue(page(activity).findViewById(R.id.btnViewAgain).isShown());
        assertFalse(activity.getBinding().tvCount.isShown());
        // There is no page after the last.
        swipeLeft(pager);
        // A further swipe stays on index 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void viewAgainReturnsToTheFirstCardWithItsAnswerHiddenAndBackToCourseCloses() throws Exception {
        FlashCardActivityNew activity = openFromDrawer(702, new String[][]{{"H2O is?", "Water"}, {"NaCl is?", "Salt"}});
        ViewPager2 pager = activity.getBinding().viewPager;
        TestServer.await(() -> pager.getChildCount() == 1);
        // The first card is turned over before leaving it, so the later check shows that view
        // again resets it.
        page(activity).performClick();
        swipeLeft(pager);
        swipeLeft(pager);

        // View again returns to index 0, with the count back at 1/2 and the answer hidden again.
        page(activity).findViewById(R.id.btnViewAgain).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/2", activity.getBinding().tvCount.getText().toString());
        assertEquals("H2O is?", text(page(activity), R.id.tvQuestion));
        assertFalse(page(activity).findViewById(R.id.tvAnswer).isShown());

        swipeLeft(pager);
        swipeLeft(pager);
        // From the end page, back to course finishes the screen.
        page(activity).findViewById(R.id.btnBackToCourse).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCourseWithoutCardsOrAUserTheServerDoesNotKnowGetsAMessageInsteadOfCards() throws Exception {
        // An empty card list leads to the no_flash_cards message, with the pager hidden.
        FlashCardActivityNew activity = openFromDrawer(703, new String[0][]);
        TextView message = activity.getBinding().tvEmpty;
        TestServer.await(message::isShown);
        assertEquals(activity.getString(R.string.no_flash_cards), message.getText().toString());
        assertFalse(activity.getBinding().viewPager.isShown());

        // A cached profile whose token the server does not know; the new activity, built without
        // an intent, shows a sign-in message in place of cards.
        new UserCacheManager(activity).saveUser(new Gson().fromJson("{\"token\":\"unknown\"}", UserProfile.class));
        FlashCardActivityNew signedOut = Robolectric.buildActivity(FlashCardActivityNew.class).setup().get();
        TestServer.await(() -> signedOut.getBinding().tvEmpty.isShown());
        assertEquals("Please sign in again", signedOut.getBinding().tvEmpty.getText().toString());
    }
}
