/*
 * Creates threads through a delegate factory. Each task is wrapped with the configured priority,
 * and the new thread's Java priority is set from a threshold table.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final ThreadFactory2 delegate;

    public PriorityThreadFactory(int priority, ThreadFactory2 delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    /*
     * Maps the priority to a thread priority: the first threshold it reaches
     * gives index + 1, otherwise the maximum of 10.
     */
    @Override
    public final Thread newThread(Runnable r) {
        int priority = this.priority;
        int ix = 0;
        int androidPriority = 10;

        while (true) {
            // Only the first 10 table entries are checked, so the result stays between 1 and 10,
            // inside Thread's allowed priority range.
            if (ix < 10) {
                if (priority >= PriorityTable.thresholds[ix]) {
                    androidPriority = ix + 1;
                    break;
                } else {
                    ++ix;
                }
            } else {
                break;
            }
        }

        TaskRunnable2 wrapped = new TaskRunnable2(r, priority);
        Thread t = this.delegate.newThread(wrapped);
        // Applied after the delegate returns, so it overrides any priority the delegate set.
        t.setPriority(androidPriority);

        return t;
    }
}
