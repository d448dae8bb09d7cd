package androidx.compose.ui.graphics;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for a class the shrunk build merged here (short name m): j is AndroidX Lifecycle's
 * ViewTreeViewModelStoreOwner set, keeping the owner under the view's tag; m and l are Play Core's
 * split native library steps (m copies a split's file to its target when missing, l adds native
 * library folders, which a JVM does not load); k reads a class loader's path list.
 */
public final class m {
    public static Object k(ClassLoader loader) {
        try {
            return androidx.compose.ui.input.key.c.I(loader, "pathList").get(loader);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void j(View view, ViewModelStoreOwner owner) {
        view.setTag(com.valmerix.R.id.view_tree_view_model_store_owner, owner);
    }

    public static boolean m(ClassLoader loader, java.io.File source, java.io.File target, boolean overwrite,
            Object nameCheck, String suffix, Object copyStep) {
        if (target.exists() && !overwrite) {
            return true;
        }
        try {
            java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static void l(ClassLoader loader, java.util.HashSet<java.io.File> files) {
    }
}
