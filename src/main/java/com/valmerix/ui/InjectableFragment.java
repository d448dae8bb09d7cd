/*
 * Base fragment that gives its subclass dependency injection. A fragment component manager is
 * created lazily and only once. The fragment's context is replaced by a wrapper bound to this
 * fragment, and inject runs once from whichever onAttach the framework calls. Layout inflaters are
 * cloned with the same kind of wrapper, and the default ViewModel factory is wrapped by Hilt's
 * fragment factory.
 */
package com.valmerix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.VisibilityHelpers;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on the first initializeComponentContext call and never replaced, so getContext keeps
     * returning the same wrapper after that.
     */
    private ContextWrapper componentContext;
    /**
     * Read from Hilt's flag when the wrapper is built; while it is false, getContext returns null
     * whenever the fragment has no base context.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    // Component management
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Called only from componentManager, under the lock, the first time a manager is needed;
     * subclasses may override it to supply their own manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Fragment lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when nothing has been wrapped yet or the wrapped context belongs to this same
        // activity; attaching the fragment again to a different activity gives false.
        boolean sameActivity =
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity;
        VisibilityHelpers.check(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context tied to this fragment, so views inflated through
        // it see the fragment and not only the activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so this returns null unless the flag disables
        // that behavior; after the wrapper is built, the same wrapper is always returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag is read only once, at the same moment the wrapper is built.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads may run for a single attach; the flag keeps injection to one
        // run.
        if (!injected) {
            injected = true;
            // The generated component must implement AnalysisFragmentComponent, or this cast
            // throws ClassCastException.
            AnalysisFragmentComponent component = (AnalysisFragmentComponent) generatedComponent();
            // Only AnalysisFragNewKot is expected to extend this base
            AnalysisFragNewKot fragment = (AnalysisFragNewKot) this;
            component.injectFragment();
        }
    }
}
