package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorResultListener implements OnResultListener {

    @Nullable
    public final ResultCallback callback;
    public final Executor executor;
    public final Object lock = new Object();

    public ExecutorResultListener(Executor executor, ResultCallback resultCallback) {
        this.executor = executor;
        this.callback = resultCallback;
    }

    /**
     * Failed tasks are ignored. The lock covers only the null check, and the callback runs on the
     * executor, not on the caller's thread.
     */
    @Override
    public final void onResult(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            this.executor.execute(new ResultRunnable(this, 7));
        }
    }
}
