/*
 * Fills request builders: either a new builder with one value, or two more values added before
 * building.
 */
package androidx.activity.result;

import com.valmerix.retrofit2.CommonParams;

/**
 * The app's helpers in this package.
 */
public final class ParamsHelpers {
    /**
     * A new request builder holding one value under its key.
     */
    public static CommonParams.Builder builderWith(Object value, String key) {
        // Each call makes a fresh builder, so no two callers share state through it.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value, key);
        return builder;
    }

    /**
     * Adds two values under their keys and makes the request's fields from the builder.
     */
    public static CommonParams addTwoAndBuild(CommonParams.Builder builder, Object value, String key, Object value2, String key2, CommonParams.Builder paramsBuilder) {
        builder.add(value, key);
        builder.add(value2, key2);
        // The result comes from paramsBuilder, so the two values are in it only when paramsBuilder
        // is builder.
        return new CommonParams(paramsBuilder);
    }
}
