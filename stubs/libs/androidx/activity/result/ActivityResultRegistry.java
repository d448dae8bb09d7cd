package androidx.activity.result;

/**
 * Stand-in for AndroidX Activity's ActivityResultRegistry; CallbackAndContract is a registered
 * callback with its contract.
 */
public final class ActivityResultRegistry {
    public static final class CallbackAndContract {
        public final ActivityResultCallback<Object> mCallback;

        /**
         * This takes no contract, unlike the two-argument constructor in AndroidX.
         */
        public CallbackAndContract(ActivityResultCallback<Object> callback) {
            this.mCallback = callback;
        }
    }
}
