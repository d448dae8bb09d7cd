package androidx.activity.result;

/**
 * Stand-in for AndroidX Activity's ActivityResultCallback (an AAR): receives a launcher's result.
 */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
