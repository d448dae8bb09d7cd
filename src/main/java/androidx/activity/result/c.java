package androidx.activity.result;

import com.valmerix.retrofit2.CommonParams;

/**
 * The app's outlined helpers that the shrunk build placed here.
 */
public final class c {
    /**
     * A new request builder holding one value under its key.
     */
    public static CommonParams.Builder c(Object value, String key) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value, key);
        return builder;
    }
}
