package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's PersistedEvents (short name u): events by token and app (a).
 */
public final class u {
    public final HashMap<a_2, List<d>> a = new HashMap<>();
}
