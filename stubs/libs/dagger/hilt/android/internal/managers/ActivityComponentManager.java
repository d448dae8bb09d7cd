package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for Hilt's ActivityComponentManager (hilt-android, an AAR): makes an activity's component once, from the application's component.
 */
public final class ActivityComponentManager implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * What the application's component offers for making an activity's component.
     */
    public interface ActivityComponentBuilderEntryPoint {
        Object activityComponent(Activity activity);
    }

    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            throw new IllegalStateException(application == null
                    ? "The activity has no application yet: its component is only made once its context is available."
                    : "An injected activity needs an application that holds a component. Found: " + application.getClass());
        }
        Object appComponent = ((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent();
        // Built straight from the application's component; Hilt goes through an activity-retained
        // component that survives configuration changes, which this stub lacks.
        return ((ActivityComponentBuilderEntryPoint) appComponent).activityComponent(activity);
    }
}
