package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AndroidX Lifecycle's LiveData (an AAR): holds a value, set on the main thread.
 */
public abstract class LiveData<T> {
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
    }

    /**
     * Sets the value on the main thread, from any thread.
     */
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
