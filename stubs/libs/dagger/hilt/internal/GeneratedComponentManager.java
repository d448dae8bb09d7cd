package dagger.hilt.internal;

/**
 * Stand-in for Hilt's GeneratedComponentManager (hilt-core): an object that holds the component which injects it.
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
