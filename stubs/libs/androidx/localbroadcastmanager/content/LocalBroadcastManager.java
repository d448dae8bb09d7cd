package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX LocalBroadcastManager (an AAR): broadcasts inside the app. A sent intent
 * goes, on the main looper, to every receiver registered with a filter that matches it.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registrations.add(new Registration(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        registrations.removeIf(registration -> registration.receiver == receiver);
    }

    /**
     * Returns whether any receiver matched.
     */
    public synchronized boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        for (Registration registration : registrations) {
            if (registration.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                matched.add(registration.receiver);
            }
        }
        for (BroadcastReceiver receiver : matched) {
            mainHandler.post(() -> {
                synchronized (LocalBroadcastManager.this) {
                    // Only checks that the receiver is registered now, so one unregistered and
                    // registered again before delivery still gets the intent; the library skips
                    // it.
                    if (!isRegistered(receiver)) {
                        return;
                    }
                }
                receiver.onReceive(appContext, intent);
            });
        }
        return !matched.isEmpty();
    }

    private boolean isRegistered(BroadcastReceiver receiver) {
        for (Registration registration : registrations) {
            if (registration.receiver == receiver) {
                return true;
            }
        }
        return false;
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
