package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for Hilt's DefaultViewModelFactories (hilt-android, an AAR): the view model factory of
 * an injected activity or fragment. Its component makes the view models it holds the
 * dependencies of; the screen's own factory makes the others.
 */
public final class DefaultViewModelFactories {

    /**
     * What a component offers for making view models with their dependencies.
     */
    public interface ViewModelEntryPoint {
        /**
         * The view model of that class, or null if the component does not make it.
         */
        ViewModel createViewModel(Class<?> modelClass);
    }

    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return factory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return factory(fragment, delegateFactory);
    }

    private static ViewModelProvider.Factory factory(Object owner, ViewModelProvider.Factory delegateFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The owner's own component is asked directly, on each create; Hilt instead builds
                // a separate ViewModelComponent, with a SavedStateHandle, for each @HiltViewModel
                // class.
                Object component = ((dagger.hilt.internal.GeneratedComponentManager) owner).generatedComponent();
                if (component instanceof ViewModelEntryPoint) {
                    ViewModel viewModel = ((ViewModelEntryPoint) component).createViewModel(modelClass);
                    if (viewModel != null) {
                        return modelClass.cast(viewModel);
                    }
                }
                return delegateFactory.create(modelClass);
            }
        };
    }
}
