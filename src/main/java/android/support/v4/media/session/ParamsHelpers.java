/*
 * Adds one value and builds request parameters in a single call.
 */
package android.support.v4.media.session;

import com.valmerix.retrofit2.CommonParams;

/**
 * Outlined request helper: adds the value under its key and builds the parameters.
 */
public final class ParamsHelpers {
    public static CommonParams addAndBuild(Object value, CommonParams.Builder builder, String key, CommonParams.Builder built) {
        // The value reaches the result only when built is the same builder.
        builder.add(value, key);
        return new CommonParams(built);
    }
}
