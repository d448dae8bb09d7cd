/*
 * Drives the group settings screen opened through ClassGroupFixture and checks each action on both
 * the UI and the server-side Store: rename, removing and unblocking a member, promoting to admin,
 * deleting the group, a refused blank rename, and a removed member opening the group. Each action
 * waits for the matching LiveData result in the screen's view model before asserting. Results
 * reach LeaderBoardGroupActivity by handing the detail screen's result intent to receiveResult.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.TestServer;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    @Test
    public void settingsOpenTheGroupDetailAndARenameThereComesBackToTheTitle() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        // Obtained before taking the lock, since groupIntent waits on the server itself.
        Intent intent = fixture.groupIntent();
        LeaderBoardGroupActivity group;
        // Holding the store keeps the server from answering: before the details arrive there is
        // nothing to show.
        synchronized (fixture.store) {
            group = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().get();
            group.findViewById(R.id.ivSettings).performClick();
        }
        // Without details, settings show a toast and start nothing.
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(group).getNextStartedActivity());
        // Once the lock is released the server answers and the details arrive.
        TestServer.await(() -> group.classDetails != null);

        GroupDetailActivity detail = fixture.openSettings(group);
        assertEquals("Maths Club", detail.toolbar.tvTitle.getText().toString());
        assertEquals(Arrays.asList("Ann Lee", "Ben Roy", "Cai Wu"),
                ClassGroupFixture.texts(detail.llMembers, R.id.tvMemberName));
        detail.etClassName.setText("Physics Club");
        detail.findViewById(R.id.tvRename).performClick();
        TestServer.await(() -> detail.viewModel.updateClassNameResult.getValue() != null);

        // The server-side group now carries the new name as well as the toolbar.
        assertEquals("Physics Club", fixture.group.name);
        assertEquals("Physics Club", detail.toolbar.tvTitle.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Intent result = shadowOf(detail).getResultIntent();
        // Passes the detail screen's result back to the group screen, which shows the new name
        // followed by " Group".
        shadowOf(group).receiveResult(new Intent(group, GroupDetailActivity.class), Activity.RESULT_OK, result);
        assertEquals("Physics Club Group", group.binding.titleView.getText().toString());
        assertEquals("Physics Club", group.classDetails.getClassDetailBean().getClassName());
        // A rename keeps the group screen open, unlike a delete.
        assertFalse(group.isFinishing());
    }

    @Test
    public void removingAMemberBlocksThemOnTheServerAndUnblockingLetsThemBack() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        GroupDetailActivity detail = fixture.openSettings(fixture.openGroup());

        // The same action view removes a member from the members list and unblocks a user from the
        // blocked list.
        ClassGroupFixture.row(detail.llMembers, R.id.tvMemberName, "Ben Roy").findViewById(R.id.tvMemberAction).performClick();
        TestServer.await(() -> detail.viewModel.removeUserResult.getValue() != null);
        assertEquals("Ben Roy has been removed from the group", detail.viewModel.removeUserResult.getValue().getMessage());
        // Removal moves the id from the group's members to its blocked users.
        assertFalse(fixture.group.memberIds.contains(fixture.ben.userId));
        assertTrue(fixture.group.blockedIds.contains(fixture.ben.userId));
        assertEquals(Arrays.asList("Ann Lee", "Cai Wu"), ClassGroupFixture.texts(detail.llMembers, R.id.tvMemberName));
        assertEquals(Collections.singletonList("Ben Roy"), ClassGroupFixture.texts(detail.llBlockedUsers, R.id.tvMemberName));

        ClassGroupFixture.row(detail.llBlockedUsers, R.id.tvMemberName, "Ben Roy").findViewById(R.id.tvMemberAction).performClick();
        TestServer.await(() -> detail.viewModel.unblockUserResult.getValue() != null);
        assertEquals("Ben Roy has been unblocked", detail.viewModel.unblockUserResult.getValue().getMessage());
        assertFalse(fixture.group.blockedIds.contains(fixture.ben.userId));
        assertEquals(0, detail.llBlockedUsers.getChildCount());
    }

    @Test
    public void aMemberMadeAdminIsAnAdminOnTheServerAndOnTheList() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        GroupDetailActivity detail = fixture.openSettings(fixture.openGroup());
        View cai = ClassGroupFixture.row(detail.llMembers, R.id.tvMemberName, "Cai Wu");
        // A member who is not an admin has a visible make-admin action.
        assertEquals(View.VISIBLE, cai.findViewById(R.id.tvMakeAdmin).getVisibility());

        cai.findViewById(R.id.tvMakeAdmin).performClick();
        TestServer.await(() -> detail.viewModel.addAdminResult.getValue() != null);

        assertTrue(fixture.group.adminIds.contains(fixture.cai.userId));
        View row = ClassGroupFixture.row(detail.llMembers, R.id.tvMemberName, "Cai Wu");
        assertEquals("Admin", ((android.widget.TextView) row.findViewById(R.id.tvMemberRole)).getText().toString());
        // Once admin, the row reads "Admin" and no longer offers the action.
        assertEquals(View.GONE, row.findViewById(R.id.tvMakeAdmin).getVisibility());
    }

    @Test
    public void deletingTheGroupRemovesItFromTheServerAndClosesBothScreens() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        LeaderBoardGroupActivity group = fixture.openGroup();
        GroupDetailActivity detail = fixture.openSettings(group);

        detail.findViewById(R.id.tvDeleteClass).performClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming must dismiss the dialog before the delete result arrives.
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(confirm.isShowing());
        TestServer.await(() -> detail.viewModel.deleteClassResult.getValue() != null);

        assertFalse(fixture.store.classes.contains(fixture.group));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The group screen finishes on this result and reports RESULT_OK in turn.
        shadowOf(group).receiveResult(new Intent(group, GroupDetailActivity.class), Activity.RESULT_OK,
                shadowOf(detail).getResultIntent());
        assertTrue(group.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(group).getResultCode());
    }

    @Test
    public void aRefusedActionShowsTheServersMessageAndChangesNothing() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        GroupDetailActivity detail = fixture.openSettings(fixture.openGroup());

        // A name of spaces only is refused: a toast appears, the result LiveData stays null, and
        // the name, the title and the CANCELED result stay as they were.
        detail.etClassName.setText("   ");
        detail.findViewById(R.id.tvRename).performClick();
        TestServer.await(() -> "Please enter a group name".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(detail.viewModel.updateClassNameResult.getValue());
        assertEquals("Maths Club", fixture.group.name);
        assertEquals("Maths Club", detail.toolbar.tvTitle.getText().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }

    @Test
    public void aRemovedMemberOpeningTheGroupIsToldWhyAndGetsNoTabs() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);
        // Blocking ben on the server under the lock, so the server never sees him half-moved.
        synchronized (fixture.store) {
            fixture.group.memberIds.remove(fixture.ben.userId);
            fixture.group.blockedIds.add(fixture.ben.userId);
        }
        // ben becomes the signed-in user, so the group is opened as a blocked member.
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new Gson().fromJson(new Gson().toJson(fixture.ben), UserProfile.class));

        LeaderBoardGroupActivity group = Robolectric.buildActivity(LeaderBoardGroupActivity.class, fixture.groupIntent()).setup().get();
        TestServer.await(() -> "An admin has removed you from this group".equals(ShadowToast.getTextOfLatestToast()));

        // No details are kept and no tabs are built for a blocked member.
        assertNull(group.classDetails);
        assertEquals(0, ((ViewGroup) group.binding.tabs).getChildCount());
    }
}
