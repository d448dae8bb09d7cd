package androidx.activity.contextaware;

import android.content.Context;

/**
 * Stand-in for AndroidX Activity's OnContextAvailableListener (an AAR): told once the activity
 * it was added to has its context, at the start of its onCreate.
 */
public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
