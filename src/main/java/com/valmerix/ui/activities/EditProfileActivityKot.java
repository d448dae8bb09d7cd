/*
 * Shows the cached user's name and email, with bottom sheets to change the name or email, to pick
 * a picture after the media permission sheet, or to send feedback. The email sheet's Save calls
 * updateProfile, which posts the token, name, email and picture URL to the server. On success it
 * writes the name into the cached user and refreshes the name label. userName falls back to empty
 * text when there is no cached user or name.
 */
package com.valmerix.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.activity.BaseActivity;
import com.valmerix.databinding.SheetEditNameBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where the user edits their profile, opened from the drawer and the profile header: the name,
 * changed in a sheet. The rest of the profile is not built yet.
 */
public class EditProfileActivityKot extends BaseActivity {
    /**
     * Kept so the Retrofit callbacks, which run later inside anonymous classes, can make toasts
     * with this activity.
     */
    public Context activityContext;
    public UserCacheManager userCacheManager;
    public TextView tvEditName;
    /**
     * The name sheet last shown; only showNameSheet assigns it.
     */
    public android.app.Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_edit_profile);
        setTitle(R.string.screen_edit_profile);
        TextView title = findViewById(R.id.screenTitle);
        title.setText(getTitle());
        activityContext = this;
        userCacheManager = new UserCacheManager(this);
        tvEditName = findViewById(R.id.tvEditName);
        showName();
        tvEditName.setOnClickListener(v -> showNameSheet());
        UserProfile user = userCacheManager.getUser();
        TextView tvEditEmail = findViewById(R.id.tvEditEmail);
        // A missing user or email fills the format argument with empty text.
        tvEditEmail.setText(getString(R.string.edit_email, user == null || user.getEmail() == null ? "" : user.getEmail()));
        tvEditEmail.setOnClickListener(v -> showEmailSheet());
        findViewById(R.id.tvEditPicture).setOnClickListener(v -> new com.valmerix.util.PermissionHelper(this).showMediaPermissionSheet());
        findViewById(R.id.tvProfileFeedback).setOnClickListener(v -> showFeedbackSheet());
    }

    private String userName() {
        UserProfile user = userCacheManager.getUser();
        return user == null || user.getName() == null ? "" : user.getName();
    }

    private void showName() {
        tvEditName.setText(getString(R.string.edit_name_current, userName()));
    }

    /**
     * The sheet asking for the name; its save button is DialogActionClickListener's action 3.
     */
    public void showNameSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        SheetEditNameBinding nameBinding = SheetEditNameBinding.inflate(getLayoutInflater());
        // Prefilled with the cached name, so saving without edits sends the same name again.
        nameBinding.nameEditText.setText(userName());
        nameBinding.tvSaveName.setOnClickListener(new com.valmerix.Course.DialogActionClickListener(3, nameBinding, this, sheet));
        sheet.setContentView(nameBinding.getRoot());
        nameBinding.getRoot().findViewById(R.id.ivCloseNameSheet).setOnClickListener(new com.valmerix.Course.CourseSwitchClickListener(this, 10));
        dialog = sheet;
        sheet.show();
    }

    /**
     * Sends the profile to the server; an empty email or picture keeps the one it has. Once the
     * server has it, the name is kept on the device too. showMessage says so in a toast.
     */
    public void updateProfile(String name, String email, String imageUrl, boolean showMessage) {
        // Each value is added before its key; the token identifies the user to the server.
        CommonParams.Builder builder = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add(name, "name")
                .add(email, "email")
                .add(imageUrl, "imageUrl");
        // enqueue runs the request in the background and, on Android, delivers the callback on the
        // main thread, so the callback may touch views.
        RestClient.getClient().updateUserProfile(new CommonParams(builder).toMap()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // A failed status or a missing body counts as failure and leaves the cached user
                // untouched.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(activityContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the name is copied into the cached user. With no cached user nothing is
                // saved, but the label is still refreshed.
                UserProfile user = userCacheManager.getUser();
                if (user != null) {
                    user.setName(name);
                    userCacheManager.saveUser(user);
                }
                showName();
                if (showMessage) {
                    // Shows the server's own message rather than a fixed string.
                    Toast.makeText(activityContext, response.body().message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Toast.makeText(activityContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The sheet asking for the email; Done and Save both send it.
     */
    public void showEmailSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        com.valmerix.databinding.DialogEditProfileBinding emailBinding = com.valmerix.databinding.DialogEditProfileBinding.inflate(getLayoutInflater());
        UserProfile user = userCacheManager.getUser();
        // Prefilled with the cached email, or empty when no user is cached.
        emailBinding.etProfileValue.setText(user == null ? "" : user.getEmail());
        emailBinding.tvDone.setOnClickListener(new com.valmerix.Course.ClickDispatchListener(emailBinding, 9));
        emailBinding.actionButton.setOnClickListener(v -> {
            // Trimmed, so leading and trailing spaces are not sent.
            String email = emailBinding.etProfileValue.getText().toString().trim();
            // Sends the current name, the new email and an empty picture, so by updateProfile's
            // rule only the email changes; true asks for the server's message as a toast.
            updateProfile(userName(), email, "", true);
            // The sheet closes at once, before the server answers; the outcome arrives later as a
            // toast.
            sheet.dismiss();
        });
        sheet.setContentView(emailBinding.getRoot());
        sheet.show();
    }

    /**
     * The feedback sheet: Send thanks the user and closes it (ShareActionClickListener 9).
     */
    public void showFeedbackSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        com.valmerix.databinding.DialogReportProblemBinding feedback = com.valmerix.databinding.DialogReportProblemBinding.inflate(getLayoutInflater());
        feedback.etProblem.setHint(R.string.please_share_your_feedback);
        // The listener gets code 9, this activity and the sheet it is to close.
        feedback.btnSubmit.setOnClickListener(new com.valmerix.activity.ShareActionClickListener(9, this, sheet));
        sheet.setContentView(feedback.getRoot());
        sheet.show();
    }
}
