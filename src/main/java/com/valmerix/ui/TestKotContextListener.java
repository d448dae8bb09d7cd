/*
 * Runs injection once for the test activity when its context becomes available.
 */
package com.valmerix.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TestKotContextListener implements OnContextAvailableListener {
    public final Hilt_TestKotActivity activity;

    public TestKotContextListener(Hilt_TestKotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag lives on the activity and is set first, so later callbacks on the same
        // instance skip injection.
        if (!activity.injected) {
            activity.injected = true;
            // The component comes from the activity's lazily built manager and must implement
            // TestKotComponent, or the cast throws ClassCastException.
            TestKotComponent component = (TestKotComponent) activity.generatedComponent();
            // Only TestKotActivity is expected to extend this base
            TestKotActivity testKotActivity = (TestKotActivity) activity;
            component.inject();
        }
    }
}
