/*
 * Static holder for scheduler instances: the static block passes four Callable providers to
 * ErrorReporter.initScheduler, keeping the results for the pooled and cached ones plus a direct
 * reference to the current-thread scheduler. Each provider's call() reads one nested holder's
 * INSTANCE field.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Scheduler;

// Each scheduler is created on first use through its holder class.
public final class LazySingletons {
    public static final Scheduler POOLED;
    public static final Scheduler CACHED;
    public static final CurrentThreadScheduler CURRENT_THREAD;

    static {
        // The results for the single-thread and new-thread providers are not stored in any field.
        ErrorReporter.initScheduler(new SingleThreadProvider());
        POOLED = ErrorReporter.initScheduler(new PooledProvider());
        CACHED = ErrorReporter.initScheduler(new CachedProvider());
        // The current-thread scheduler is referenced directly, with no provider or holder.
        CURRENT_THREAD = CurrentThreadScheduler.INSTANCE;
        ErrorReporter.initScheduler(new NewThreadProvider());
    }

    /**
     * Repeated call()s return the same PooledScheduler, since the holder's static field is
     * assigned once when the JVM initializes that nested class.
     */
    public static final class PooledProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return PooledHolder.INSTANCE;
        }
    }

    public static final class SingleThreadProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return SingleThreadHolder.INSTANCE;
        }
    }

    public static final class NewThreadProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class CachedProvider implements Callable {
        @Override
        public final Object call() throws Exception {
            return CachedHolder.INSTANCE;
        }
    }

    /**
     * Each holder contains nothing but its instance, so touching one builds only that scheduler.
     */
    public static final class NewThreadHolder {
        public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    }

    public static final class CachedHolder {
        public static final CachedScheduler INSTANCE = new CachedScheduler();
    }

    public static final class PooledHolder {
        public static final PooledScheduler INSTANCE = new PooledScheduler();
    }

    public static final class SingleThreadHolder {
        public static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();
    }
}
