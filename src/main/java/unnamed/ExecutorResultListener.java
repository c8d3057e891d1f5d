/*
 * Listener that reacts only to successful tasks. It checks under a lock that a callback is set,
 * then hands a ResultRunnable to the given executor. Failed tasks, and successes with no callback,
 * do nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Task;

public final class ExecutorResultListener implements OnResultListener {

    @Nullable
    public final Function1 callback;
    public final Executor executor;
    public final Object lock = new Object();

    public ExecutorResultListener(Executor executor, Function1 resultCallback) {
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Task task) {
        if (task.isSuccessful()) {
            // Only the null check runs under the lock; execute is called after the lock is
            // released.
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            this.executor.execute(new ResultRunnable(this, 7));
        }
    }
}
