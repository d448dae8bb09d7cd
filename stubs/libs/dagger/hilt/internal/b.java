package dagger.hilt.internal;

/**
 * Stand-in for Hilt's GeneratedComponentManager (hilt-core), under the short name the code uses:
 * an object that holds the component which injects it.
 */
public interface b {
    Object generatedComponent();
}
