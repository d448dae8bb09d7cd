// Stand-in for Play Core's Task: a finished result or failure, handed to the listeners added to it.
package com.google.android.play.core.tasks;

public class Task<T> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            // Called at once here; Play Core posts it to the main thread.
            listener.onFailure(exception);
        }
        return this;
    }
}
