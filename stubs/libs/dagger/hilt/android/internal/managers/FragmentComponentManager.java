package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Hilt's FragmentComponentManager (hilt-android, an AAR): makes a fragment's component from the component of the activity it is attached to.
 */
public final class FragmentComponentManager implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * What an activity's component offers for making a fragment's component.
     */
    public interface FragmentComponentBuilderEntryPoint {
        Object fragmentComponent(Fragment fragment);
    }

    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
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
        Activity host = fragment.getActivity();
        if (host == null) {
            throw new NullPointerException("The fragment has no activity yet: its component is made once it is attached.");
        }
        if (!(host instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            throw new IllegalStateException("An injected fragment must be attached to an injected activity. Found: " + host.getClass());
        }
        Object activityComponent = ((dagger.hilt.internal.GeneratedComponentManager) host).generatedComponent();
        return ((FragmentComponentBuilderEntryPoint) activityComponent).fragmentComponent(fragment);
    }

    /**
     * The activity a context is, or wraps; null if it wraps none.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
