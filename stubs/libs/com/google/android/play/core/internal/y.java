// Stand-in for Play Core's path element maker (short name y): a makes a class loader path's elements for folders.
package com.google.android.play.core.internal;

import java.util.ArrayList;

public interface y {
    Object[] a(Object pathList, ArrayList<?> files, ArrayList<?> errors);
}
