/*
 * Runs tasks on a wrapped ExecutorService while containing their failures. execute wraps each
 * Runnable in a SafeRunnable before handing it to the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import timber.log.Timber;

public final class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(final ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable runnable) {
        final SafeRunnable safeRunnable = new SafeRunnable(runnable);
        this.delegate.execute(safeRunnable);
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(final Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            // Only Exception subclasses are caught, and they are logged under the tag "Executor".
            // An Error still propagates out of run, and a failed task is not run again.
            try {
                this.task.run();
            }
            catch (Exception ex) {
                Timber.tag("Executor").e(ex, "Background execution failure.");
            }
        }
    }
}
