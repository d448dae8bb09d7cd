package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX Lifecycle's ViewTreeViewModelStoreOwner step (short name r0): a gives a
 * view's parent view, or null.
 */
public final class r0 implements Function1<View, View> {
    public static final r0 a = new r0();

    @Override
    public View invoke(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }
}
