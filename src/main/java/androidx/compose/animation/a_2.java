package androidx.compose.animation;

import com.valmerix.retrofit2.CommonParams;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class a_2 {
    /**
     * Adds the last value under its key to {@code builder} and builds the request from
     * {@code target}, the same builder at every call site.
     */
    public static CommonParams f(CommonParams.Builder builder, Object value, String key, CommonParams.Builder target) {
        builder.add(value, key);
        return new CommonParams(target);
    }

    /**
     * Lets the list scroll only with the page around it, not on its own.
     */
    public static void k(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
    }
}
