package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (an AAR): a screen that
 * says how its view models are made when no factory is given.
 */
public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
