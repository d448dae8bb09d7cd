package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider (an AAR): gives a screen's view model of a
 * class, made by the factory the first time and kept in the screen's store after that.
 */
public class ViewModelProvider {

    /**
     * Makes view models.
     */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /**
     * Makes a view model with its constructor that takes no arguments.
     */
    public static class NewInstanceFactory implements Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    /**
     * Makes an AndroidViewModel with its constructor that takes the application, and any other
     * view model as NewInstanceFactory does.
     */
    public static class AndroidViewModelFactory extends NewInstanceFactory {
        private final android.app.Application application;

        public AndroidViewModelFactory(android.app.Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    return modelClass.getConstructor(android.app.Application.class).newInstance(application);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            return super.create(modelClass);
        }
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new NewInstanceFactory());
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this(owner.getViewModelStore(), factory);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // The key uses getName, so local and anonymous classes work here; the library keys by
        // canonical name and throws IllegalArgumentException for them.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T viewModel = factory.create(modelClass);
        store.put(key, viewModel);
        return viewModel;
    }
}
