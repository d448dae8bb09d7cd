/*
 * Performs one-time injection for the flash card activity when its context becomes available.
 */
package com.valmerix.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FlashCardContextListener implements OnContextAvailableListener {
    public final Hilt_FlashCardActivityNew activity;

    public FlashCardContextListener(Hilt_FlashCardActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag lives on the activity and is set before injecting, so later context callbacks
        // on the same instance do nothing.
        if (!activity.injected) {
            activity.injected = true;
            // generatedComponent builds the component manager on first use; the cast throws
            // ClassCastException if the component does not implement FlashCardActivityComponent.
            FlashCardActivityComponent component = (FlashCardActivityComponent) activity.generatedComponent();
            // Only FlashCardActivityNew is expected to extend this base
            FlashCardActivityNew flashCardActivity = (FlashCardActivityNew) activity;
            component.inject();
        }
    }
}
