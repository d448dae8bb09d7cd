package androidx.arch.core.executor;

/**
 * Stand-in for AndroidX Arch Core's TaskExecutor, the base of the executors.
 */
public abstract class TaskExecutor {
    public TaskExecutor(int kind) {
    }
}
