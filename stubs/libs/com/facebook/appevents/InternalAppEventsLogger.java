// Stand-in for the Facebook SDK's InternalAppEventsLogger: analytics are not rebuilt, so logEventImplicitly accepts an event and drops it.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class InternalAppEventsLogger {
    public InternalAppEventsLogger(Context context, String applicationId) {
    }

    public void logEventImplicitly(String eventName, Bundle parameters) {
    }
}
