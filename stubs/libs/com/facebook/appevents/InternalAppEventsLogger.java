// Stand-in for the Facebook SDK's InternalAppEventsLogger (short name n): analytics are not rebuilt, so g accepts an event and drops it.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class n {
    public n(Context context, String applicationId) {
    }

    public void g(String eventName, Bundle parameters) {
    }
}
