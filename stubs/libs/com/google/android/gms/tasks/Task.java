// Stand-in for Play services Tasks' Task: a result or an exception, set once by its TaskCompletionSource.
package com.google.android.gms.tasks;

public class Task<TResult> {
    boolean complete;
    TResult result;
    Exception exception;

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public TResult getResult() {
        // Returns the field even when the task is incomplete or failed, while the library throws
        // in those cases.
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
