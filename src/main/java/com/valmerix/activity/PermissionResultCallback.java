/*
 * Toasts a refusal of the permission request over the HomeActivity it holds; a grant does nothing.
 */
package com.valmerix.activity;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a permission asked through permissionLauncher: a refusal is told to the user.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final HomeActivity activity;

    public PermissionResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // A null result counts as a refusal, and no toast is shown once the activity is finishing.
        if (!Boolean.TRUE.equals(granted) && !this.activity.isFinishing()) {
            Toast.makeText(this.activity, "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
