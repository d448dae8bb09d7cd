/*
 * Base activity that wires dependency injection for SubscriptionPaymentBaseClass. The constructor
 * registers an ActivityInjectListener, so inject runs when the context becomes available.
 * generatedComponent lazily creates one component manager per activity under a lock. The
 * view-model factory is wrapped by Hilt's activity factory so injected view models can be created.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the component injects this activity at most once.
     */
    public boolean injected = false;

    public HiltAppCompatActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested or repeated call returns at once.
            injected = true;
            ((SubscriptionInjectorComponent) this.generatedComponent()).injectSubscriptionPaymentBaseClass((SubscriptionPaymentBaseClass) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first and falls back to the default factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
