/*
 * Hands a finished task to the executor when task.m() is true and callback, read under lock, is
 * non-null.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorListener implements OnResultListener {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    public final dc7 callback;

    public ExecutorListener(Executor executor, dc7 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onResult(asa task) {
        if (task.m()) {
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            // The lock is released before the runnable, built with code 14, this listener and the
            // task, is queued.
            this.executor.execute(new DispatchRunnable(14, this, task, false));
        }
    }
}
