/*
 * Runs each command on the disk IO executor of the shared c instance.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class b implements Executor {
    @Override
    public final void execute(Runnable command) {
        c.R().a.mDiskIO.execute(command);
    }
}
