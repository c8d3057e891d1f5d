/*
 * Passes thread creation to the wrapped factory, but first wraps each task in `ucd`, so every new
 * thread runs the wrapper around the task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {

    public final ThreadFactory originalThreadFactory;

    public ThreadFactoryWrapper(final ThreadFactory threadFactory) {
        this.originalThreadFactory = threadFactory;
    }

    @Override
    public Thread newThread(final Runnable r) {
        final Thread thread = originalThreadFactory.newThread(new ucd(r));
        return thread;
    }
}
