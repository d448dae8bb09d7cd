package androidx.activity;

import android.window.BackEvent;

/**
 * Stand-in for AndroidX Activity's BackEvent reader for API 34, Api34Impl (its instance INSTANCE):
 * touchX and touchY give the touch point, progress the progress and swipeEdge the swipe edge.
 */
public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    public float progress(BackEvent event) {
        return event.getProgress();
    }

    public int swipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }

    public float touchX(BackEvent event) {
        return event.getTouchX();
    }

    public float touchY(BackEvent event) {
        return event.getTouchY();
    }
}
