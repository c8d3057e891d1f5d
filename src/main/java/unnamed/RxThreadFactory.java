/*
 * Thread factory that names each thread from a prefix and a counter, using its own AtomicLong
 * value as that counter, and returns daemon threads at the configured priority. The nonBlocking
 * flag picks the subclass a instead of plain Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;

    final String prefix;
    final int priority;
    final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // incrementAndGet yields 1 first, so prefix "io" gives "io-1", then "io-2"; concurrent
        // calls still get distinct numbers.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            t = new a(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once the other threads have ended.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RxThreadFactory[");
        sb.append(prefix);
        sb.append("]");
        return sb.toString();
    }

    public static final class a extends Thread {
        public a(Runnable runnable, String name) {
            super(runnable, name);
        }
    }
}
