/*
 * Tests of two click paths. The study reminder first checks the notification permission when its
 * confirm dialog's positive button is pressed: without the permission it requests it, with the
 * permission it opens the reminder dialog. The reply editor opens a sheet showing the question it
 * was started for, and the sheet's close action dismisses it.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valmerix.ContentFixture;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.activity.EditorActivity;
import com.valmerix.activity.ReplyActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * MultiActionClickListener's cases from their screens: the study reminder's notification
 * settings and the reply editor's question sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiActionClickListenerTest {

    @Test
    public void theReminderWithoutNotificationsAsksForThemAndOnceGivenOpensTheReminder() throws Exception {
        Store store = TestServer.store();
        ContentFixture.signIn(store, false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains work posted during setup, so the drawer is ready before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // Without the permission, the positive button closes the dialog and requests
        // POST_NOTIFICATIONS instead of opening the reminder.
        activity.binding.navDrawer.tvStudyReminder.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(ask.isShowing());
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.binding.navDrawer.tvStudyReminder.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // The permission is granted while the second dialog is already up, which shows the check
        // happens on the button press and not when the dialog is built.
        shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(again.isShowing());
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        assertEquals(activity.getString(R.string.practice_reminder),
                ((android.widget.TextView) reminder.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theReplyEditorShowsTheQuestionInASheetThatItsCloseCloses() {
        // The question extra passes from ReplyActivity through the intent it starts, which is what
        // builds the editor below.
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReplyActivity.class).putExtra("question", "Why is the sky blue?")).setup().get();
        reply.findViewById(R.id.tvWriteReply).performClick();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, shadowOf(reply).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.tvViewQuestion).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Why is the sky blue?", ((TextView) sheet.findViewById(R.id.tvRelatedQuestion)).getText().toString());
        // Close dismisses the sheet without other effects checked here.
        sheet.findViewById(R.id.tvRelatedClose).performClick();
        assertFalse(sheet.isShowing());
    }
}
