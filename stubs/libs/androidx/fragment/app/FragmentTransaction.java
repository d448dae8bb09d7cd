package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentTransaction (an AAR): a list of adds and removes that commit()
 * carries out at once.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds a fragment that has no container, such as a dialog fragment. */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(null, fragment, tag);
    }

    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, container, tag));
        return this;
    }

    /** Adds a fragment whose view goes into the activity's view with that id. */
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.add(fragment, manager.findContainer(containerViewId), null));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public int commit() {
        // The ops run at once inside commit here, unlike the library, whose commit schedules them
        // on the main thread; there only commitNow runs them at once.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
