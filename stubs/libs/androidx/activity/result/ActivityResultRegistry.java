package androidx.activity.result;

/**
 * Stand-in for AndroidX Activity's ActivityResultRegistry (short name f); a_2 is a registered
 * callback with its contract.
 */
public final class f {
    public static final class a_2 {
        public final ActivityResultCallback<Object> a;

        public a_2(ActivityResultCallback<Object> callback) {
            this.a = callback;
        }
    }
}
