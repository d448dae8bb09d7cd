package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for AndroidX Activity's ActivityResultContract (an AAR): turns an input into a request
 * and the request's answer into a result.
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Unlike AndroidX, there is no getSynchronousResult hook here to skip the launch.
     */
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * A result known without starting anything.
     */
    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
