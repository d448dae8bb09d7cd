package com.google.android.play.core.internal;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for Play Core's split loader (short name t): d copies a split's native code between
 * files and e adds native library folders to a class loader.
 */
public interface t {
    boolean d(ClassLoader loader, File source, File target, boolean flag);

    void e(ClassLoader loader, HashSet<File> files);
}
