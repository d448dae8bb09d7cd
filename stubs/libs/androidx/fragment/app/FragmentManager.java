package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentManager (an AAR): holds an activity's fragments and moves each
 * through its lifecycle calls up to the activity's own state (created, started, resumed) and back
 * down when the activity stops or the fragment is removed.
 */
public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private int hostState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(Fragment fragment, ViewGroup container, String tag) {
        if (fragment.host != null) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.host = host;
        fragment.container = container;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.onAttach((android.content.Context) host);
        // A fragment added before the activity's onCreate is created at once and follows the
        // activity from there.
        moveToState(fragment, Math.max(hostState, Fragment.CREATED));
    }

    ViewGroup findContainer(int containerViewId) {
        return host.findViewById(containerViewId);
    }

    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            moveToState(fragment, Fragment.INITIALIZING);
            fragment.host = null;
            fragment.container = null;
        }
    }

    void dispatchState(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            moveToState(fragment, state);
        }
    }

    private static void moveToState(Fragment fragment, int target) {
        while (fragment.state < target) {
            switch (fragment.state) {
                case Fragment.INITIALIZING:
                    // The fragment always gets a null saved state here, while the library passes
                    // the state it saved for that fragment.
                    fragment.onCreate(null);
                    fragment.state = Fragment.CREATED;
                    fragment.performCreateView();
                    break;
                case Fragment.CREATED:
                    fragment.state = Fragment.STARTED;
                    fragment.performStart();
                    break;
                default:
                    fragment.state = Fragment.RESUMED;
                    fragment.onResume();
                    break;
            }
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case Fragment.RESUMED:
                    // Going down from resumed calls no onPause here, unlike the library, which
                    // calls the fragment's onPause at this step.
                    fragment.state = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    fragment.state = Fragment.CREATED;
                    fragment.performStop();
                    break;
                default:
                    fragment.state = Fragment.INITIALIZING;
                    fragment.performDestroyView();
                    break;
            }
        }
    }

    /**
     * The fragments added to the activity, in the order they were added.
     */
    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }
}
