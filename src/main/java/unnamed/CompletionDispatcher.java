/*
 * Sends a finished task to a ListenerRunnable on the given executor only when the task failed and
 * was not canceled.
 */
package unnamed;

import java.util.concurrent.Executor;

public class CompletionDispatcher<TResult> implements CompletionListener<TResult> {
    public final Object lock;
    public final Executor executor;
    public final TaskCallback listener;

    public CompletionDispatcher(Executor executor, TaskCallback listener) {
        this.listener = listener;
        this.executor = executor;
        this.lock = new Object();
    }

    @Override
    public final void onComplete(TaskState task) {
        // Successful tasks and canceled ones are dropped here, so the listener never hears about
        // them.
        if (!task.isSuccessful() && !task.canceled) {
            this.executor.execute(new ListenerRunnable(this, task));
        }
    }
}
