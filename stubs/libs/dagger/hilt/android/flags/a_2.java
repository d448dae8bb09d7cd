package dagger.hilt.android.flags;

import android.content.Context;

/**
 * Stand-in for Hilt's FragmentGetContextFix (hilt-android, an AAR), under the short name the code
 * uses: whether the app turned off the fix that makes a detached fragment's getContext() answer
 * null. This app does not turn it off.
 */
public final class a_2 {

    private a_2() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
