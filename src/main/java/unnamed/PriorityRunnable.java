/*
 * Wraps a runnable so the thread that runs it first drops to Android's background priority, value
 * 10, which stays set after the runnable returns.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(10);
        this.runnable.run();
    }
}
