package com.valmerix;

import android.app.Application;

import com.valmerix.di.AppComponent;

/**
 * The application: it holds the app's component, from which the injected screens get theirs.
 */
public class ValmerixApp extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile AppComponent component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new AppComponent(this);
                }
            }
        }
        return component;
    }
}
