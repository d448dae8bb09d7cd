package androidx.activity;

import android.window.BackEvent;

/**
 * Stand-in for AndroidX Activity's BackEvent reader for API 34 (short name a_2; its instance a):
 * d and e give the touch point, b the progress and c the swipe edge.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    public float b(BackEvent event) {
        return event.getProgress();
    }

    public int c(BackEvent event) {
        return event.getSwipeEdge();
    }

    public float d(BackEvent event) {
        return event.getTouchX();
    }

    public float e(BackEvent event) {
        return event.getTouchY();
    }
}
