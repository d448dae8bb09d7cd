package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for AndroidX Fragment (an AAR): a part of a FragmentActivity's screen. Its
 * FragmentManager runs its lifecycle calls with the activity's and attaches its view to its
 * container. It keeps its own view models.
 */
public class Fragment implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, View.OnCreateContextMenuListener {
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
    private int contentLayoutId;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public Fragment() {
    }

    /**
     * A fragment whose view is this layout, unless onCreateView makes another.
     */
    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    /**
     * Called when the fragment is added to its activity, before onCreate.
     */
    public void onAttach(Context context) {
        if (host != null) {
            onAttach((Activity) host);
        }
    }

    public void onAttach(Activity activity) {
    }

    /**
     * The inflater that makes the fragment's view: the activity's.
     */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(host);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A NewInstanceFactory here, so a view model needs a no-argument constructor; Fragment's
        // default factory is a SavedStateViewModelFactory, which also builds view models taking an
        // Application or a SavedStateHandle.
        return new ViewModelProvider.NewInstanceFactory();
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
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** Makes the view and puts it in the container, if the fragment has both. */
    void performCreateView() {
        view = onCreateView(onGetLayoutInflater(null), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void performStart() {
        onStart();
    }

    void performStop() {
    }

    void performDestroyView() {
        if (view != null) {
            onDestroyView();
            if (container != null) {
                container.removeView(view);
            }
            view = null;
        }
    }

    /**
     * The activity the fragment is added to; throws when it is not added.
     */
    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public void startActivity(android.content.Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void onStart() {
    }

    /**
     * Called when the fragment's view is taken down.
     */
    public void onDestroyView() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Kept across the activity being made again; fragments here are never made again, so there is
     * nothing to keep.
     */
    public void setRetainInstance(boolean retain) {
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /**
     * The activity's context; throws when the fragment is not added.
     */
    public final Context requireContext() {
        return requireActivity();
    }

    /**
     * The fragment's view; throws when it has none.
     */
    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        return onGetLayoutInflater(null);
    }

    public void registerForContextMenu(View view) {
        // The activity is the listener here, so an override of this fragment's onCreateContextMenu
        // is never called; Fragment registers itself, and its default onCreateContextMenu passes
        // the call on to the activity.
        view.setOnCreateContextMenuListener(requireActivity());
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }
}
