/*
 * Context-available callback that HiltAppCompatActivity's constructor registers; once the
 * activity's context becomes available, it calls that activity's inject method.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final HiltAppCompatActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

    public ActivityInjectListener(HiltAppCompatActivity activity) {
        this.activity = activity;
    }
}
