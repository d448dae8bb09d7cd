package com.valmerix.ui;

import android.content.Context;

/**
 * Registered by the Hilt_FlashCardActivityNew constructor. It performs the activity's one-time
 * injection when a context becomes available.
 */
public final class FlashCardContextListener implements androidx.activity.contextaware.b {
    public final Hilt_FlashCardActivityNew activity;

    public FlashCardContextListener(Hilt_FlashCardActivityNew hilt_FlashCardActivityNew) {
        this.activity = hilt_FlashCardActivityNew;
    }

    @Override
    public final void a(Context context) {
        Hilt_FlashCardActivityNew activity = this.activity;
        // Later callbacks on the same instance skip injection.
        if (!activity.injected) {
            activity.injected = true;
            FlashCardActivityComponent component = (FlashCardActivityComponent) activity.generatedComponent();
            // Only FlashCardActivityNew is expected to extend this base
            FlashCardActivityNew flashCardActivity = (FlashCardActivityNew) activity;
            component.inject();
        }
    }
}
