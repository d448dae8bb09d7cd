package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's AppEvent (short name d): a named event.
 */
public final class d {
    public final String name;

    public d(String name) {
        this.name = name;
    }
}
