package androidx.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for AndroidX Activity's ActivityResultLauncher (an AAR): asks the activity for the
 * permissions its contract names; the answer comes back through the activity's
 * onRequestPermissionsResult to the registered callback.
 */
public final class ActivityResultLauncher<I> {
    private final ComponentActivity activity;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;

    public ActivityResultLauncher(ComponentActivity activity, int requestCode, ActivityResultContract<I, ?> contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /**
     * This always asks for permissions and never starts an activity, while AndroidX starts the
     * contract's intent unless it is a permission request.
     */
    public void launch(I input) {
        Intent intent = contract.createIntent(activity, input);
        activity.requestPermissions(
                intent.getStringArrayExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS), requestCode);
    }
}
