/*
 * Builder gathers a request's form fields in insertion order, and the constructor copies them into
 * a CommonParams. Its four getters all return that one copy.
 */
package com.valmerix.retrofit2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of one request.
 */
public final class CommonParams {
    private final Map<String, String> map;

    public CommonParams(Builder builder) {
        map = new LinkedHashMap<>(builder.map);
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Map<String, String> getParams() {
        return map;
    }

    public Map<String, String> toMap() {
        return map;
    }

    public Map<String, String> getValues() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static final class Builder {
        private final Map<String, String> map = new LinkedHashMap<>();

        /**
         * Takes the value first and its key second.
         */
        public Builder add(Object value, String key) {
            // String.valueOf stores a null value as the text "null". A repeated key replaces the
            // earlier value but keeps its first position, so add(1,"a"), add(2,"b"), add(3,"a")
            // gives {a=3, b=2}.
            map.put(key, String.valueOf(value));
            return this;
        }

        public Builder put(Object value, String key) {
            return add(value, key);
        }
    }
}
