package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's LiveData (an AAR): holds a value, set on the main thread, and
 * tells its observers each new one.
 */
public abstract class LiveData<T> {
    private T value;
    private boolean valueSet;
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private final Map<Observer<? super T>, Object> owners = new IdentityHashMap<>();

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        // No main-thread check here, unlike the library, which throws when setValue runs off the
        // main thread.
        this.value = value;
        valueSet = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /**
     * Tells the observer each value from now on, and the current one if one was set.
     */
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (valueSet) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
        owners.remove(observer);
    }

    /**
     * Tells the observer each value from now on, and the current one if one was set, until the
     * owner's observers are removed. (The library's owner is a LifecycleOwner, from the
     * lifecycle-common jar, which is not on the class path.)
     */
    public void observe(Object owner, Observer<? super T> observer) {
        // Values arrive whatever the owner's state here; the library sends them only while the
        // owner is started and drops the observer when it is destroyed.
        owners.put(observer, owner);
        observeForever(observer);
    }

    /**
     * Stops telling the observers that came with this owner.
     */
    public void removeObservers(Object owner) {
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            if (owners.get(observer) == owner) {
                removeObserver(observer);
            }
        }
    }

    /**
     * Sets the value on the main thread, from any thread.
     */
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
