/*
 * Wraps a Runnable as a Callable. call records the current thread in runner and runs the task.
 * Whether or not the task throws, it then stores i0.a through lazySet and clears runner, and it
 * returns null when the task completes normally.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class ng9 extends i0 implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    public ng9(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final Object call() throws Exception {
        FutureTask<Void> finished = i0.a;
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            lazySet(finished);
            this.runner = null;
        }
        return null;
    }
}
