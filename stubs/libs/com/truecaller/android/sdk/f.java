// Stand-in for the Truecaller SDK's screen helper (short name f): a closes the SDK's screen; verification is not rebuilt.
package com.truecaller.android.sdk;

import android.app.Activity;

public final class f {
    public static void a(Activity activity) {
        activity.finish();
    }
}
