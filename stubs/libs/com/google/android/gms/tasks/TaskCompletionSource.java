// Stand-in for Play services Tasks' TaskCompletionSource: completes its task once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        task.result = result;
        task.complete = true;
    }

    public void setException(Exception e) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        // Unlike Play services, which throws on a null exception, this stub stores it.
        task.exception = e;
        task.complete = true;
    }
}
