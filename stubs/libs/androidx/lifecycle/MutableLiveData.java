package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's MutableLiveData (an AAR): a LiveData anyone may set.
 */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
