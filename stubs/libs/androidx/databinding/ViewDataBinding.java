package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for AndroidX Data Binding's ViewDataBinding (an AAR): the base of a generated binding
 * over its root view. Its members: D maps the layout's views into slots,
 * A executes the bindings, C tells whether some are pending, E asks for them to run.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String TAG_LAYOUT = "layout/";
    private static final String TAG_BINDING = "binding_";

    private final View root;
    private boolean rebindRequested;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * executeBindings: writes the bound values into the views.
     */
    public abstract void A();

    /**
     * hasPendingBindings.
     */
    public abstract boolean C();

    /**
     * mapBindings: puts each view of the tree under view into its slot of bindings: the root
     * tagged "layout/name_N" and the views tagged "binding_N" into slot N, the views whose ids
     * viewsWithIds names into that id's slot. A slot keeps the first view found for it.
     */
    public static void D(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(TAG_LAYOUT)) {
                slot = slotOf(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(TAG_BINDING)) {
                slot = slotOf(text.substring(TAG_BINDING.length()));
            }
        }
        if (slot < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                D(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int slotOf(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * requestRebind: the pending bindings run on the main thread's next turn.
     */
    protected void E() {
        if (rebindRequested) {
            return;
        }
        rebindRequested = true;
        // Here it runs on the main looper's next message. ViewDataBinding posts to the next frame
        // through Choreographer, and it skips the rebind while its lifecycle owner is not started.
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        rebindRequested = false;
        if (C()) {
            A();
        }
    }
}
