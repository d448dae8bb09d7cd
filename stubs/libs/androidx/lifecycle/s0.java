package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX Lifecycle's ViewTreeViewModelStoreOwner step (short name s0): a gives the
 * view model store owner a view keeps under its tag, or null.
 */
public final class s0 implements Function1<View, ViewModelStoreOwner> {
    public static final s0 a = new s0();

    @Override
    public ViewModelStoreOwner invoke(View view) {
        Object owner = view.getTag(com.valmerix.R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
