// Stand-in for Play Core's path element maker (short name a_2, kind 0): a calls the three-argument makePathElements by reflection.
package com.payu.upisdk.util;

import com.google.android.play.core.internal.y;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class a_2 implements y {
    public a_2(int kind) {
    }

    @Override
    public Object[] a(Object pathList, ArrayList<?> files, ArrayList<?> errors) {
        try {
            Method make = pathList.getClass().getDeclaredMethod("makePathElements", List.class, File.class, List.class);
            make.setAccessible(true);
            return (Object[]) make.invoke(pathList, files, null, errors);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
