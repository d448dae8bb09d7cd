/*
 * Adds one value and builds request parameters, and stops a list from scrolling by itself inside a
 * scrolling parent.
 */
package androidx.compose.animation;

import com.valmerix.retrofit2.CommonParams;

/**
 * Small helpers of the app's screens.
 */
public final class RequestHelpers {
    /**
     * Adds the last value under its key to {@code builder} and builds the request from
     * {@code target}, the same builder at every call site.
     */
    public static CommonParams addAndBuild(CommonParams.Builder builder, Object value, String key, CommonParams.Builder target) {
        builder.add(value, key);
        // CommonParams reads target after the add, so the value shows only when target is builder.
        return new CommonParams(target);
    }

    /**
     * Lets the list scroll only with the page around it, not on its own.
     */
    public static void disableNestedScrolling(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
    }
}
