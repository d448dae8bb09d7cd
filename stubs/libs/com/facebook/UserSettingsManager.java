// Stand-in for the Facebook SDK's UserSettingsManager: getAutoLogAppEventsEnabled tells whether events are logged automatically, which the app does not switch on.
package com.facebook;

public final class UserSettingsManager {
    public static boolean autoLogAppEvents;

    public static boolean getAutoLogAppEventsEnabled() {
        // Defaults to false here, while the SDK's setting defaults to true.
        return autoLogAppEvents;
    }
}
