package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX Activity's ComponentActivity (an AAR): an Activity that hands out
 * launchers for permission requests; each request's answer goes to its launcher's callback. It
 * keeps its view models, and tells its context listeners of its context at the start of onCreate.
 */
public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, androidx.savedstate.SavedStateRegistryOwner {
    /** Request codes of launchers start here, one per registration. */
    private static final int FIRST_REQUEST_CODE = 0xFF00;

    private final SparseArray<Registration<?>> registrations = new SparseArray<>();
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    /**
     * Unlike AndroidX, which hands this store on to the recreated activity across a configuration
     * change, a new store is made with each activity object, so view models do not outlive
     * recreation.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Context availableContext;

    /**
     * The listener is told of the context when onCreate starts, or at once if it has started.
     */
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (availableContext != null) {
            listener.onContextAvailable(availableContext);
        }
        // This list is an ArrayList, so a listener added twice is told twice; AndroidX keeps a
        // set.
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike AndroidX, no saved state registry is restored before the listeners run.
        availableContext = this;
        for (OnContextAvailableListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        availableContext = null;
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX's default is a SavedStateViewModelFactory; this factory gives view models no
        // SavedStateHandle.
        return new ViewModelProvider.AndroidViewModelFactory(getApplication());
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // There is no lifecycle check here, while AndroidX throws if this is called once the
        // activity is STARTED.
        int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.put(requestCode, new Registration<>(contract, callback));
        return new ActivityResultLauncher<>(this, requestCode, contract);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registration<?> registration = registrations.get(requestCode);
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        registration.deliver(RESULT_OK, new Intent(ActivityResultContracts.RequestPermission.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    private static final class Registration<O> {
        private final ActivityResultContract<?, O> contract;
        private final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    private OnBackPressedDispatcher onBackPressedDispatcher;

    /**
     * The back press dispatcher; with no callbacks it runs Activity's own back handling.
     */
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());
        }
        return onBackPressedDispatcher;
    }

    /**
     * Asks for the options menu to be made again.
     */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    /**
     * The executor of the report-fully-drawn step: mRunnable is the step still to run.
     */
    public static class ReportFullyDrawnExecutorImpl {
        public Runnable mRunnable;
    }

    /**
     * The result registry (short name a): request codes to keys (a), keys launched and awaiting a
     * result (d), callbacks by key (e), results kept for a later callback (f) and results not yet
     * parsed (g).
     */
    public static class a {
        public final java.util.Map<Integer, String> a = new java.util.HashMap<>();
        public final java.util.ArrayList<String> d = new java.util.ArrayList<>();
        public final java.util.Map<String, androidx.activity.result.ActivityResultRegistry.CallbackAndContract> e = new java.util.HashMap<>();
        public final java.util.Map<String, Object> f = new java.util.HashMap<>();
        public final java.util.Map<String, Object> g = new java.util.HashMap<>();
    }
}
