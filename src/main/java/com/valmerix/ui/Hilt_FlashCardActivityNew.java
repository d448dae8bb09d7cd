/*
 * Base activity that wires dependency injection into the flash card screen. Its constructor
 * registers a listener that injects once a context is available. generatedComponent lazily creates
 * a single ActivityComponentManager that later calls reuse. The default ViewModel factory is
 * wrapped by Hilt's activity factory, so view models can receive injected dependencies.
 */
package com.valmerix.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_FlashCardActivityNew<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Read and set by FlashCardContextListener so that injection runs only once per instance.
     */
    public boolean injected = false;

    public Hilt_FlashCardActivityNew() {
        addOnContextAvailableListener(new FlashCardContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the volatile field together with the second check inside the lock stops two threads from
        // each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
