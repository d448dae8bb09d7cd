package androidx.compose.ui.graphics;

/**
 * Stand-in for a class kept in this package (short name m): m and l are Play Core's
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
