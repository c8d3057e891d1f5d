/*
 * Queues work so that each task is attached to the result of the one queued before it, running on
 * the wrapped ExecutorService, while plain execute calls skip that chain.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final ExecutorService delegate;
    public final Object lock = new Object();
    /**
     * Result of the most recently queued step, starting as TaskUtils.completed(null). It is read
     * and replaced only while lock is held, so two callers cannot attach to the same tail.
     */
    public asa<?> tail;

    public SerialExecutor2(ExecutorService delegate) {
        this.delegate = delegate;
        this.tail = TaskUtils.completed(null);
    }

    public final asa<Void> enqueue(Runnable runnable) {
        asa<Void> continueWith;
        synchronized (this.lock) {
            // The new step becomes the tail before the lock is released, so the next enqueue or
            // submit builds on it.
            continueWith = this.tail.g(this.delegate, new ContinuationStep(runnable, 11));
            this.tail = continueWith;
        }
        return continueWith;
    }

    public final <T> asa<T> submit(Callable<asa<T>> callable) {
        asa<T> continueWithTask;
        synchronized (this.lock) {
            // Same chaining as enqueue, but for a callable that itself returns a task;
            // ContinuationStep gets 10 here where enqueue passes 11.
            continueWithTask = this.tail.g(this.delegate, new ContinuationStep(callable, 10));
            this.tail = continueWithTask;
        }
        return continueWithTask;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Goes straight to the delegate without reading or updating tail, so it is not ordered
        // relative to enqueue or submit.
        this.delegate.execute(runnable);
    }
}
