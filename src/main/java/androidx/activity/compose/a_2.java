/*
 * Sets Compose content as an activity's view. If the content frame's first child is already a
 * ComposeView, that view gets the new content. Otherwise a new ComposeView is made, the activity
 * fills any missing lifecycle, view model store and saved state owner on the decor view, and the
 * view becomes the content.
 */
package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwnerKtKt;

public final class a_2 {
    /**
     * Both dimensions are -2, wrap content, and are used only when a new ComposeView is added.
     */
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(-2, -2);

    public static void a(ComponentActivity activity, androidx.compose.runtime.internal.ComposableLambda content) {
        ViewGroup contentParent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existingView = contentParent.getChildAt(0);
        ComposeView composeView = existingView instanceof ComposeView ? (ComposeView) existingView : null;

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(activity);
            newView.setParentCompositionContext(null);
            newView.setContent(content);

            // Attach the activity as the view tree owners of the decor view where missing
            View decorView = activity.getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }
            if (ViewTreeSavedStateRegistryOwnerKtKt.findViewTreeSavedStateRegistryOwner(decorView) == null) {
                ViewTreeSavedStateRegistryOwnerKtKt.setViewTreeSavedStateRegistryOwner(decorView, activity);
            }

            // The owners are set before the view is added, so the ComposeView finds them on the
            // decor view when it attaches. Owners already present are kept.
            activity.setContentView(newView, a);
        }
    }
}
