/*
 * Builds the screen from the intent's ClassDetailBean, finds the signed-in user among its members
 * and shows the admin-only controls when that member is an admin. Each action first records its
 * target in a pending field and then sends a request. Removal goes through
 * GroupDetailViewModel.removeUsersFromClass; the other actions are enqueued here with a resolver
 * that posts to the view model. The matching on-handler then applies the pending target to the
 * local bean, clears the field and redraws through showMembers. The lists therefore change only
 * when an answer arrives, and no fresh copy of the group is requested here.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ApplyCourseResponse;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

/**
 * The settings of a class group (classDetailBean and classInviteLink extras): its name, invite
 * link, members and blocked users. An admin renames the group, makes a member admin, removes a
 * member (who stays blocked until unblocked), unblocks a user and deletes the group. Each action
 * answers through its LiveData in GroupDetailViewModel. A rename sets the new name as
 * ClassGroupName in the result; a deletion finishes with RESULT_OK and no name.
 */
public class GroupDetailActivity extends AppCompatActivity {
    /**
     * Scoped to this activity by ViewModelProvider, so its LiveData outlives a configuration
     * change.
     */
    public GroupDetailViewModel viewModel;
    /**
     * The group as passed in the intent. Removals, unblocks, admin grants and renames edit this
     * copy in place so that the lists can be redrawn without asking the server.
     */
    public ClassDetails.ClassDetailBean groupDetails;
    /**
     * The signed-in user's membership, or null when they are not a member.
     */
    public ClassDetails.ClassMember currentMember;
    public String classInviteLink;
    public ToolbarBinding toolbar;
    public EditText etClassName;
    public LinearLayout llMembers;
    public LinearLayout llBlockedUsers;
    /**
     * What each action in flight works on, applied to the screen when its LiveData answers.
     */
    public ClassDetails.ClassMember pendingRemoval;
    public ClassDetails.ClassMember pendingAdmin;
    public ClassDetails.ClassMember pendingUnblock;
    public String pendingName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyActivityTheme(this);
        setContentView(R.layout.activity_group_detail);
        // The caller must put classDetailBean in the intent, because its member list is read just
        // below.
        groupDetails = (ClassDetails.ClassDetailBean) getIntent().getSerializableExtra("classDetailBean");
        classInviteLink = getIntent().getStringExtra("classInviteLink");
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(GroupDetailViewModel.class);
        // The view model can survive a rotation, but its cache manager is replaced with one made
        // from the new activity before any request uses it.
        viewModel.userCacheManager = new UserCacheManager(this);
        long userId = viewModel.userCacheManager.getUserId();
        // Matches by user id. The last match wins, and no match leaves currentMember null, which
        // hides every admin control below.
        for (ClassDetails.ClassMember member : groupDetails.getMembers()) {
            if (member.getUserId() == userId) {
                currentMember = member;
            }
        }

        toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.tvTitle.setText(groupDetails.getClassName());
        toolbar.ivBackButton.setVisibility(View.VISIBLE);
        toolbar.ivBackButton.setOnClickListener(v -> onBackPressed());
        etClassName = findViewById(R.id.etClassName);
        etClassName.setText(groupDetails.getClassName());
        ((TextView) findViewById(R.id.tvInviteLink)).setText(classInviteLink);
        findViewById(R.id.tvInviteLink).setOnClickListener(v -> startActivity(new android.content.Intent(this, InviteLinkActivity.class).putExtra("classInviteLink", classInviteLink)));
        llMembers = findViewById(R.id.llMembers);
        llBlockedUsers = findViewById(R.id.llBlockedUsers);
        // Only an admin sees the rename row and the delete button; the leave button's visibility
        // is not changed here.
        boolean isAdmin = currentMember != null && currentMember.isAdmin();
        findViewById(R.id.llRename).setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvDeleteClass).setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        // The text is trimmed before it becomes pendingName, so the toolbar title and the result
        // both get the trimmed form.
        findViewById(R.id.tvRename).setOnClickListener(v -> updateClassName(etClassName.getText().toString().trim()));
        findViewById(R.id.tvDeleteClass).setOnClickListener(v -> showDeleteDialog());
        findViewById(R.id.tvLeaveClass).setOnClickListener(v -> showLeaveDialog());
        showMembers();

        // Observers are registered after the first draw. After a rotation the view model may hand
        // its last value to the new observer at once. Because the pending fields then start out
        // null, each handler only shows its toast and skips the list change.
        viewModel.removeUserResult.observe(this, this::onUserRemoved);
        viewModel.addAdminResult.observe(this, this::onAdminAdded);
        viewModel.unblockUserResult.observe(this, this::onUserUnblocked);
        viewModel.updateClassNameResult.observe(this, this::onClassRenamed);
        viewModel.deleteClassResult.observe(this, response -> {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            // setResult is called before finish so that this result is the one the caller
            // receives.
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * The members, each with the admin's actions on them, and the blocked users with unblock.
     */
    public final void showMembers() {
        // Read again on each draw, although no action on this screen changes currentMember's own
        // role.
        boolean isAdmin = currentMember != null && currentMember.isAdmin();
        llMembers.removeAllViews();
        for (ClassDetails.ClassMember member : groupDetails.getMembers()) {
            View row = getLayoutInflater().inflate(R.layout.item_group_member, llMembers, false);
            ((TextView) row.findViewById(R.id.tvMemberName)).setText(member.getName());
            ((TextView) row.findViewById(R.id.tvMemberRole)).setText(member.isAdmin() ? getString(R.string.group_admin) : "");
            TextView makeAdmin = row.findViewById(R.id.tvMakeAdmin);
            TextView remove = row.findViewById(R.id.tvMemberAction);
            // Compared by identity. The admin gets no actions on their own row, which works
            // because currentMember is the very object taken from this members list.
            boolean canAct = isAdmin && member != currentMember;
            // Make admin is offered only for members who are not admins, while remove is offered
            // for admins too; removing an admin sends type 1.
            makeAdmin.setVisibility(canAct && !member.isAdmin() ? View.VISIBLE : View.GONE);
            makeAdmin.setOnClickListener(v -> addAdmin(member));
            remove.setVisibility(canAct ? View.VISIBLE : View.GONE);
            remove.setText(R.string.group_remove_member);
            remove.setOnClickListener(v -> removeUser(member));
            llMembers.addView(row);
        }
        llBlockedUsers.removeAllViews();
        // The blocked users' heading hides when the list is empty, so after the last user is
        // unblocked it disappears on the next redraw.
        findViewById(R.id.tvBlockedUsersLabel).setVisibility(groupDetails.getBlockedUsers().isEmpty() ? View.GONE : View.VISIBLE);
        for (ClassDetails.ClassMember blocked : groupDetails.getBlockedUsers()) {
            View row = getLayoutInflater().inflate(R.layout.item_group_member, llBlockedUsers, false);
            ((TextView) row.findViewById(R.id.tvMemberName)).setText(blocked.getName());
            row.findViewById(R.id.tvMakeAdmin).setVisibility(View.GONE);
            TextView unblock = row.findViewById(R.id.tvMemberAction);
            unblock.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
            unblock.setText(R.string.group_unblock);
            unblock.setOnClickListener(v -> unblockUser(blocked));
            llBlockedUsers.addView(row);
        }
    }

    /**
     * Every class request here starts from the same three fields: the apiKey, the signed-in user's
     * token and this group's classId. Callers add their own field to the returned builder.
     */
    private CommonParams.Builder classParams() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(groupDetails.getClassId(), "classId");
        return builder;
    }

    public final void removeUser(ClassDetails.ClassMember member) {
        // Recorded before the request so that onUserRemoved knows whom to move. A second removal
        // before the first answer replaces it, and only the later target is applied.
        pendingRemoval = member;
        // The type follows the member's role, "1" for an admin and "2" otherwise, and the long
        // user id is cast to int for the view model.
        viewModel.removeUsersFromClass(groupDetails.getClassId(), this, member.isAdmin() ? "1" : "2",
                (int) member.getUserId());
    }

    public final void addAdmin(ClassDetails.ClassMember member) {
        pendingAdmin = member;
        // The member's userId is added to the shared fields. The same params object gives both the
        // request map and the text handed to the resolver.
        CommonParams params = new CommonParams(classParams().add(member.getUserId(), "userId"));
        RestClient.getApiService().addAdminToClass(params.getMap())
                .enqueue(new AddAdminResolver(viewModel, this, params.toString()));
    }

    public final void unblockUser(ClassDetails.ClassMember member) {
        pendingUnblock = member;
        CommonParams params = new CommonParams(classParams().add(member.getUserId(), "userId"));
        RestClient.getApiService().unblockUserFromClass(params.getMap())
                .enqueue(new UnblockUserResolver(viewModel, this, params.toString()));
    }

    public final void updateClassName(String className) {
        // Kept until the answer arrives; only then does onClassRenamed apply the name to the bean,
        // the title and the result.
        pendingName = className;
        CommonParams params = new CommonParams(classParams().add(className, "className"));
        RestClient.getApiService().updateClassName(params.getMap())
                .enqueue(new UpdateClassNameResolver(viewModel, this, params.toString()));
    }

    /**
     * Asks before the class is deleted; its delete button goes on to onDialogAction.
     */
    public final void showDeleteDialog() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.group_delete_confirm)
                .setPositiveButton(R.string.group_delete, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // getButton returns the button only once the dialog is shown, hence this order. A listener
        // set directly on the button replaces the one that would close the dialog, so the dialog
        // stays open unless that listener closes it.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new com.valmerix.activity.ShareActionClickListener(8, this, dialog));
    }

    /**
     * The confirm dialog's action: the class is deleted.
     */
    public final void onDialogAction() {
        deleteGroup();
    }

    public final void deleteGroup() {
        CommonParams params = new CommonParams(classParams());
        RestClient.getApiService().deleteClass(params.getMap())
                .enqueue(new DeleteClassResolver(viewModel, this, params.toString()));
    }

    /**
     * A removed member leaves the list and, unless they left by themselves, is blocked.
     */
    public final void onUserRemoved(ApplyCourseResponse response) {
        if (pendingRemoval != null) {
            // The bean is changed only when the result arrives, not when the request is sent.
            groupDetails.getMembers().remove(pendingRemoval);
            if (pendingRemoval != currentMember) {
                groupDetails.getBlockedUsers().add(pendingRemoval);
            }
            // Cleared after use, so a later answer with nothing pending only shows its toast.
            pendingRemoval = null;
            showMembers();
        }
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public final void onAdminAdded(ApplyCourseResponse response) {
        if (pendingAdmin != null) {
            // The flag is set on the same object held in the members list, so the redraw shows the
            // admin label and hides that row's make-admin action.
            pendingAdmin.setAdmin(true);
            pendingAdmin = null;
            showMembers();
        }
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public final void onUserUnblocked(ApplyCourseResponse response) {
        if (pendingUnblock != null) {
            // An unblocked user leaves the blocked list but is not added back to the members.
            groupDetails.getBlockedUsers().remove(pendingUnblock);
            pendingUnblock = null;
            showMembers();
        }
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The new name shows here and goes back to the group screen as ClassGroupName.
     */
    public final void onClassRenamed(ApplyCourseResponse response) {
        if (pendingName != null) {
            groupDetails.setClassName(pendingName);
            toolbar.tvTitle.setText(pendingName);
            // Only the result is set and the screen stays open, so the name goes back whenever the
            // user leaves this screen.
            setResult(RESULT_OK, new Intent().putExtra("ClassGroupName", pendingName));
            pendingName = null;
        }
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The user leaves the class: removed from it as an admin ("1") or a member ("2").
     */
    public final void leaveGroup(String type) {
        // currentMember must be non-null here. It becomes the pending removal, so onUserRemoved
        // drops the user from the members without blocking them.
        pendingRemoval = currentMember;
        viewModel.removeUsersFromClass(groupDetails.getClassId(), this, type, (int) currentMember.getUserId());
    }

    /**
     * Asks before the user leaves the class (DispatchingClickListener kind 7).
     */
    public final void showLeaveDialog() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.leave_group_confirm)
                .setPositiveButton(R.string.leave_group, null)
                .create();
        dialog.show();
        // As in the delete dialog, the positive button's listener is set after show. This dialog
        // has no cancel button, so it closes by back.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new com.android.wonderslate.appinapp.views.DispatchingClickListener(7, this, dialog));
    }
}
