// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: keeps the native component once its provider arrives.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    public volatile Object component;

    public CrashlyticsNativeComponentDeferredProxy(Deferred<Object> deferred) {
        deferred.whenAvailable(new com.valmerix.activity.ScrollClickDispatcher(this, 0));
    }

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.component = provider.get();
    }
}
