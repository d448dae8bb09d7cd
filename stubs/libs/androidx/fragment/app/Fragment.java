package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment (an AAR): a part of a FragmentActivity's screen. Its
 * FragmentManager runs its lifecycle calls with the activity's and attaches its view to its
 * container.
 */
public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    int state = INITIALIZING;
    FragmentActivity host;
    ViewGroup container;
    String tag;
    View view;
    Bundle arguments;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final String getTag() {
        return tag;
    }

    public View getView() {
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** Makes the view and puts it in the container, if the fragment has both. */
    void performCreateView() {
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void performStart() {
    }

    void performStop() {
    }

    void performDestroyView() {
        if (view != null) {
            if (container != null) {
                container.removeView(view);
            }
            view = null;
        }
    }
}
