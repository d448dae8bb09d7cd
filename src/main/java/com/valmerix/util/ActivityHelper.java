/*
 * The connection field ties start and stop together. It is set only when bindService succeeds, so
 * stop unbinds only what start really bound, and a failed bind leaves the helper free to try
 * again. The listener passed to the constructor is not kept.
 */
package com.valmerix.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;

/**
 * Keeps the app that opens a screen's outside link (storeUrl) warm while the screen is in front:
 * start() binds to that app's Custom Tabs service, so a tap on the link opens quickly, and stop()
 * lets it go.
 */
public class ActivityHelper {
    /**
     * The screen a helper works for.
     */
    public interface ActivityHelperListener {
    }

    /**
     * The action string that the Custom Tabs protocol defines for its service; the androidx
     * library uses the same string.
     */
    static final String CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    /**
     * The link the screen opens; set before start().
     */
    public String storeUrl;

    private final Context context;
    private ServiceConnection connection;

    /**
     * Only keeps the context, so a screen may build it in a field initialiser; the screen itself
     * is the listener.
     */
    public ActivityHelper(Context context, ActivityHelperListener listener) {
        this.context = context;
    }

    /**
     * Binds to the Custom Tabs service of the app that handles storeUrl; nothing happens when no
     * link is set, the helper is already bound, or that app offers no such service.
     */
    public void start() {
        if (connection != null || storeUrl == null) {
            return;
        }
        // resolveActivity returns the best match for the link. When several apps match and none is
        // the default, that match is the system chooser, which has no such service, so the bind
        // fails and nothing is kept.
        ResolveInfo handler = context.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)), 0);
        if (handler == null || handler.activityInfo == null) {
            return;
        }
        // setPackage makes the intent explicit to that one app, which bindService requires.
        Intent service = new Intent(CUSTOM_TABS_SERVICE).setPackage(handler.activityInfo.packageName);
        // The callbacks are empty; only the bound connection itself is kept.
        ServiceConnection binding = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // BIND_AUTO_CREATE starts the service if needed, and BIND_WAIVE_PRIORITY keeps the other
        // app's process from being raised to this screen's priority.
        if (context.bindService(service, binding, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY)) {
            // The connection is kept only on success, so after a failed bind start() may simply be
            // called again.
            connection = binding;
        }
    }

    /**
     * Releases the service bound by start(), if any.
     */
    public void stop() {
        if (connection != null) {
            context.unbindService(connection);
            // Cleared so that a later start() binds again and a second stop() does not unbind
            // twice, which would throw.
            connection = null;
        }
    }
}
