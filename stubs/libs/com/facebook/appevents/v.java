package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's SessionEventsState (short name v): the events of one token and
 * app, a adds one and c counts them.
 */
public final class v {
    public final com.facebook.internal.b attribution;
    public final String anonymousAppDeviceGUID;
    private final List<d> events = new ArrayList<>();

    public v(com.facebook.internal.b attribution, String anonymousAppDeviceGUID) {
        this.attribution = attribution;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }

    public synchronized void a(d event) {
        // There is no cap here, while the SDK skips events once 1000 are held.
        events.add(event);
    }

    public synchronized int c() {
        return events.size();
    }
}
