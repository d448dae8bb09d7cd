// Stand-in for AndroidX Core's ActivityCompat: runtime permission requests through the platform activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /**
     * This calls the platform method directly. ActivityCompat also rejects empty permission names,
     * and below API 23 it answers the request itself.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
