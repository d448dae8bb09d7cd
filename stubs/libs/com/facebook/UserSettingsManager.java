// Stand-in for the Facebook SDK's UserSettingsManager (short name e0): b tells whether events are logged automatically, which the app does not switch on.
package com.facebook;

public final class e0 {
    public static boolean autoLogAppEvents;

    public static boolean b() {
        return autoLogAppEvents;
    }
}
