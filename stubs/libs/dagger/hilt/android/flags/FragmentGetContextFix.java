package dagger.hilt.android.flags;

import android.content.Context;

/**
 * Stand-in for Hilt's FragmentGetContextFix (hilt-android, an AAR): whether the app turned off the
 * fix that makes a detached fragment's getContext() answer null. This app does not turn it off.
 */
public final class FragmentGetContextFix {

    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        // The context is ignored; Hilt reads this flag through the application's component.
        return false;
    }
}
