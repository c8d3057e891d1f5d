/*
 * Scheduler that gives each createWorker call a new ScheduledWorker over one ThreadFactory. By
 * default that factory is a shared RxThreadFactory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory defaultThreadFactory;
    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(defaultThreadFactory);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final Worker createWorker() {
        return new ScheduledWorker(threadFactory);
    }

    static {
        // Thread priority comes from the rx2.newthread-priority system property, default 5,
        // clamped to the range 1–10. For example, 20 gives 10 and 0 gives 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        defaultThreadFactory = new RxThreadFactory("RxNewThreadScheduler", max);
    }
}
