/*
 * Touch listener for the content page of ContentPageActivity_Depricated that turns short presses
 * into overlay toggles. ACTION_DOWN stores a timestamp in the activity. On ACTION_UP, a press
 * shorter than the system tap timeout shows or hides the overlay view, depending on the activity's
 * lock and enable flags. Every ACTION_UP, tap or not, also posts one delayed runnable unless the
 * activity's flag says one is already posted.
 */
package com.valmerix.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ContentPageTapListener implements View.OnTouchListener {
    public final ContentPageActivity_Depricated activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContentPageActivity_Depricated activity = this.activity;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The timestamp is kept on the activity, so it is shared with anything else that reads
            // touchDownTime.
            activity.touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A press shorter than the tap timeout counts as a tap
            if (System.currentTimeMillis() - activity.touchDownTime < ViewConfiguration.getTapTimeout()) {
                Rect rectf = new Rect();
                activity.contentView.getHitRect(rectf);
                // The overlay toggles only when it is enabled and not locked; in every other case
                // a tap forces it hidden.
                if (!activity.isOverlayLocked && activity.isOverlayEnabled) {
                    if (activity.overlayView.getVisibility() == View.VISIBLE) {
                        activity.overlayView.setVisibility(View.GONE);
                    } else {
                        activity.overlayView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.overlayView.setVisibility(View.GONE);
                }
            }
            // Setting the flag first keeps repeated releases from stacking runnables until
            // something clears it; the runnable gets the activity and argument 3 and runs after
            // 4000 ms.
            if (!activity.isDelayedActionPosted) {
                activity.isDelayedActionPosted = true;
                new Handler().postDelayed(new androidx.compose.ui.platform.DelayedActionRunnable(activity, 3), 4000);
            }
        }
        // The view's own handling still runs, so its normal click and scroll behaviour is kept.
        return view.onTouchEvent(event);
    }

    public ContentPageTapListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }
}
