/*
 * Runs submitted runnables one after another, in submission order, on a delegate executor. execute
 * queues each one wrapped in a SerialTask, and scheduleNext moves the head of the queue into
 * active and hands it to the delegate. Access to tasks and active takes place under lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks;
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        executor.getClass();
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        r.getClass();
        synchronized (this.lock) {
            this.tasks.offer(new SerialTask(4, r, this));
            // An idle executor starts the chain at once; otherwise the task waits its turn in the
            // queue.
            if (this.active == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Object peek = this.tasks.poll();
            // An empty queue leaves active null, so the next execute starts the chain again.
            this.active = (Runnable) peek;
            if (peek != null) {
                this.executor.execute((Runnable) peek);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
