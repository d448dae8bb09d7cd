/*
 * Leaving a group through its settings and the confirm dialog: when others remain, ann leaves and
 * is neither a member nor blocked while the group survives; when ann is the only member, leaving
 * deletes the group and closes the settings screen.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import com.valmerix.R;
import com.valmerix.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Leaving a class from its settings through the confirm dialog (DispatchingClickListener kind 7).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupLeaveDispatcherTest {

    /**
     * Clicks leave, confirms with the positive button and checks that the dialog has closed.
     */
    private static void leave(GroupDetailActivity detail) {
        detail.findViewById(R.id.tvLeaveClass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAdminWithOthersLeavesUnblockedButASoleMemberDeletesTheGroup() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        GroupDetailActivity detail = fixture.openSettings(fixture.openGroup());
        leave(detail);
        TestServer.await(() -> detail.viewModel.removeUserResult.getValue() != null);
        // The server thread writes these sets, so they are read under the store's lock.
        synchronized (fixture.store) {
            assertFalse(fixture.group.memberIds.contains(fixture.ann.userId));
            assertFalse(fixture.group.blockedIds.contains(fixture.ann.userId));
            assertTrue(fixture.store.classes.contains(fixture.group));
        }

        ClassGroupFixture alone = new ClassGroupFixture(false);
        GroupDetailActivity only = alone.openSettings(alone.openGroup());
        leave(only);
        // A sole member's leave ends with the screen finishing, so that is awaited instead of a
        // result LiveData.
        TestServer.await(only::isFinishing);
        synchronized (alone.store) {
            assertFalse(alone.store.classes.contains(alone.group));
        }
    }
}
