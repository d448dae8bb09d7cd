/*
 * A Runnable whose which picks the action; only 3 is handled, and it hides the content page's
 * overlay and clears its posted flag.
 */
package androidx.compose.ui.platform;

import android.view.View;

import com.valmerix.activity.ContentPageActivity_Depricated;

/**
 * The app's delayed actions; which picks the action and the
 * type of target.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final int which;

    public DelayedActionRunnable(Object target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public void run() {
        switch (which) {
            // The content page's overlay hides again a while after a tap, and the next tap may
            // post this again.
            case 3 -> {
                ContentPageActivity_Depricated activity = (ContentPageActivity_Depricated) target;
                // Clearing the flag marks that no hide is pending any more.
                activity.isDelayedActionPosted = false;
                activity.overlayView.setVisibility(View.GONE);
            }
            // Any other which fails at run time, e.g. 4 throws with the message "No delayed action
            // 4".
            default -> throw new IllegalArgumentException("No delayed action " + which);
        }
    }
}
