package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStore (an AAR): the view models of one screen, by
 * key.
 */
public class ViewModelStore {
    private final Map<String, ViewModel> viewModels = new HashMap<>();

    final ViewModel get(String key) {
        return viewModels.get(key);
    }

    final void put(String key, ViewModel viewModel) {
        viewModels.put(key, viewModel);
    }

    public final void clear() {
        // The view models are not cleared first, as the library's clear does.
        viewModels.clear();
    }
}
