package androidx.lifecycle;

import android.view.View;

/**
 * Stand-in for AndroidX Lifecycle's ViewTreeViewModelStoreOwner: the view model store owner a
 * view keeps under a tag (get finds it on the view or its parents, set sets it).
 */
public final class ViewTreeViewModelStoreOwner {
    public static ViewModelStoreOwner get(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(com.valmerix.R.id.view_tree_view_model_store_owner);
            if (owner instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) owner;
            }
        }
        return null;
    }

    public static void set(View view, ViewModelStoreOwner owner) {
        view.setTag(com.valmerix.R.id.view_tree_view_model_store_owner, owner);
    }
}
