/*
 * Static helpers for string building, preferences and a hash set, plus an RxJava function that
 * turns a timeout error into a plain failing Observable and passes every other error on. None of
 * them share state; each one acts only on its arguments.
 */
package androidx.activity;

import android.content.SharedPreferences;

import com.valmerix.activity.JoinNewCourseActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeoutException;

public final class Helpers implements io.reactivex.rxjava3.functions.Function {
    /**
     * Concatenation runs left to right, e.g. ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String a(String first, int i, String second, int j, String third) {
        // Grouping first + i first does not change the result; it is plain left-to-right
        // concatenation.
        return (first + i) + second + j + third;
    }

    /**
     * Mutates the caller's builder and returns all of its content, not just the appended part.
     */
    public static String b(StringBuilder builder, int value, char suffix) {
        // With the builder holding "x", value 5 and suffix ';', both the builder and the result
        // become "x5;".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply() writes asynchronously and reports no failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Duplicates among the four collapse in the set.
     */
    public static void g(HashSet set, String first, String second, String third, String fourth) {
        // The raw set takes any reference, and null is also a legal HashSet element.
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    @Override
    public final Object apply(Object t) {
        // An argument that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) t;
        int i = JoinNewCourseActivity.classInitMarker;
        // Only a TimeoutException becomes the fixed message; every other error is re-emitted
        // unchanged.
        return error instanceof TimeoutException
                ? androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.failWith("API request timed out")
                : io.reactivex.rxjava3.core.Observable.error(error);
    }

    public static Iterator c() {
        // The iterator yields exactly one AndroidDispatcherFactory; its list has a fixed size, so
        // remove throws UnsupportedOperationException.
        try {
            // Any failure is rethrown as ServiceConfigurationError, keeping the cause.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // e.getMessage() may be null, and the ServiceConfigurationError constructor accepts
            // that.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void d() {
    }

    public static void f(Object o) {
        // Always throws NullPointerException.
        throw null;
    }

    public static void h() {
    }
}
