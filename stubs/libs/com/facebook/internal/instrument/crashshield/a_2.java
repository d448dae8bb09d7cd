package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's CrashShieldHandler (short name a_2): b tells whether an object
 * is shut off after a crash, a shuts it off.
 */
public final class a_2 {
    private static final Set<Object> crashed = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized boolean b(Object o) {
        return crashed.contains(o);
    }

    public static synchronized void a(Object o, Throwable throwable) {
        crashed.add(o);
    }
}
