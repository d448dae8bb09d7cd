package androidx.lifecycle;

import android.app.Application;

/**
 * Stand-in for AndroidX Lifecycle's AndroidViewModel (an AAR): a view model that holds the
 * application.
 */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
