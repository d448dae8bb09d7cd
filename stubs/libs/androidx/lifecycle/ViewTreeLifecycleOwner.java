package androidx.lifecycle;

import android.view.View;

/**
 * Stand-in for AndroidX Lifecycle's ViewTreeLifecycleOwner: the lifecycle owner a view keeps
 * under a tag (get finds it on the view or its parents, set sets it).
 */
public final class ViewTreeLifecycleOwner {
    public static Object get(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(com.valmerix.R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void set(View view, Object owner) {
        view.setTag(com.valmerix.R.id.view_tree_lifecycle_owner, owner);
    }
}
