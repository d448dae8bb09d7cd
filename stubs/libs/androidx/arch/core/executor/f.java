package androidx.arch.core.executor;

/**
 * Stand-in for AndroidX Arch Core's TaskExecutor (short name f), the base of the executors.
 */
public abstract class f {
    public f(int kind) {
    }
}
