/*
 * Process-wide singleton that posts Runnables to a handler for the Android main looper. The
 * handler is kept in an ow2 holder and created the first time post is called.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor extends fsa {
    public static volatile MainThreadExecutor instance;
    public static final xq LOCK = new xq(0);
    public final ow2 handlerHolder = new ow2();

    public static MainThreadExecutor getInstance() {
        // Double-checked creation: the volatile read skips the lock once the instance exists, and
        // the check inside the lock stops a second construction.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        ow2 handlerHolder = this.handlerHolder;
        // Create the main-thread handler lazily, once.
        if (handlerHolder.c == null) {
            Object lock = handlerHolder.a;
            synchronized (lock) {
                if (handlerHolder.c == null) {
                    handlerHolder.c = ow2.a(Looper.getMainLooper());
                }
            }
        }
        // The null check above has already ensured c is set at this point.
        handlerHolder.c.post(runnable);
    }
}
