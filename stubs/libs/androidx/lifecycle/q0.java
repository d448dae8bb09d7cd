package androidx.lifecycle;

import android.view.View;

/**
 * Stand-in for AndroidX Lifecycle's ViewTreeLifecycleOwner (short name q0): the lifecycle owner a
 * view keeps under a tag (a finds it on the view or its parents, b sets it).
 */
public final class q0 {
    public static Object a(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(com.valmerix.R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void b(View view, Object owner) {
        view.setTag(com.valmerix.R.id.view_tree_lifecycle_owner, owner);
    }
}
