package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Stand-in for AndroidX Core's ContextCompat (an AAR).
 */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // This is a platform check only; ContextCompat answers the notification permission below
        // API 33 by whether notifications are on.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * flags are the platform's receiver flags (RECEIVER_EXPORTED / RECEIVER_NOT_EXPORTED).
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
