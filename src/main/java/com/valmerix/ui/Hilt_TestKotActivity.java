/*
 * Base activity that adds dependency injection to the test screen. Its constructor registers
 * TestKotContextListener, which injects once a context is available. generatedComponent creates a
 * single ActivityComponentManager on first use and reuses it afterwards. The default ViewModel
 * factory is wrapped by Hilt's activity factory so that view models can be injected.
 */
package com.valmerix.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ui.base.BaseActivityKot;

public abstract class Hilt_TestKotActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Shared with TestKotContextListener, which sets it before injecting so injection happens only
     * once.
     */
    public boolean injected = false;

    public Hilt_TestKotActivity() {
        addOnContextAvailableListener(new TestKotContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets readers skip the lock once it is set, and the check repeated
        // inside the lock keeps racing threads from creating two managers.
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
