package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's Observer (an AAR): hears a LiveData's values.
 */
public interface Observer<T> {
    void onChanged(T value);
}
