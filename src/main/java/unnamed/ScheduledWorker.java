/*
 * Runs RxJava worker tasks on its own single-thread scheduled executor. Tasks with no positive
 * delay are submitted at once, and the rest are scheduled after their delay. Disposing shuts the
 * executor down, after which schedule returns EmptyDisposable without running anything.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;

public class ScheduledWorker extends Scheduler.Worker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledWorker(ThreadFactory threadFactory) {
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        if (ExecutorHooks.PURGE_ENABLED && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ExecutorHooks.POOLS.put((ScheduledThreadPoolExecutor) scheduledExecutorService, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override // unnamed.Scheduler.Worker
    public final Disposable schedule(Runnable runnable) {
        // A delay of 0 takes the immediate-submit path, where the null time unit is never read.
        return schedule(runnable, 0L, null);
    }

    @Override // unnamed.Scheduler.Worker
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        // shutdownNow attempts to stop running tasks and discards queued ones; later calls to
        // dispose return early at the flag check.
        this.executor.shutdownNow();
    }

    @Override // unnamed.Scheduler.Worker
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final ScheduledRunnable scheduleActual(Runnable runnable, long j, TimeUnit timeUnit, DisposableContainer disposableContainer) {
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, disposableContainer);
        // If the container refuses the runnable, it is returned without being scheduled.
        if (disposableContainer != null && !disposableContainer.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            // The future is stored on the runnable so that disposing it can cancel the pending
            // task.
            scheduledRunnable.setFuture(j <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, j, timeUnit));
        } catch (RejectedExecutionException e) {
            if (disposableContainer != null) {
                disposableContainer.delete(scheduledRunnable);
            }
            RxJavaPlugins.onError(e);
        }
        return scheduledRunnable;
    }

    @Override // unnamed.Scheduler.Worker
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, j, timeUnit, null);
    }
}
