package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (an AAR): a screen that keeps view
 * models.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
