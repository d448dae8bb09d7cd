package androidx.savedstate;

/**
 * Stand-in for AndroidX SavedState's SavedStateRegistryOwner (an AAR): a screen that keeps saved
 * state; the view tree remembers it under a tag.
 */
public interface SavedStateRegistryOwner {
}
