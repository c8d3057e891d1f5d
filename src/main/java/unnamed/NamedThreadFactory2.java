/*
 * Creates threads from the platform default factory. Each runnable is wrapped in a TaskRunnable
 * that also receives this factory, and each thread is named from the prefix and a per-factory
 * counter. Priority and thread policy are kept on public fields but are not applied in newThread
 * itself.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * Starts at 0 and is shared by every thread this factory makes; getAndIncrement keeps the
     * numbers distinct under concurrent calls.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory2(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = DEFAULT_FACTORY.newThread(new TaskRunnable(27, this, runnable));
        Locale locale = Locale.ROOT;
        long andIncrement = this.threadCount.getAndIncrement();
        // Example: prefix "io" with counter 0 gives "io Thread #0", and the next call gives "io
        // Thread #1".
        thread.setName(this.namePrefix + " Thread #" + andIncrement);
        return thread;
    }
}
