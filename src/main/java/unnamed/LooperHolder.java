/*
 * Keeps a looper and, optionally, the HandlerThread that runs it, with a reference count guarded
 * by lock. When release brings the count to zero, a held thread is quit and both it and the looper
 * are cleared; a looper held without a thread is kept.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;
import androidx.media3.common.util.Assertions;

public final class LooperHolder {
    public Looper looper;
    public int refCount;
    public final Object lock;
    public HandlerThread thread;

    public LooperHolder() {
        this(null);
    }

    public LooperHolder(Looper looper) {
        this.lock = new Object();
        this.looper = looper;
        this.thread = null;
        this.refCount = 0;
    }

    public final void release() {
        synchronized (this.lock) {
            // Calling release with no reference outstanding fails the state check and throws
            // IllegalStateException.
            Assertions.checkState(this.refCount > 0);
            int i = this.refCount - 1;
            this.refCount = i;
            if (i == 0) {
                HandlerThread handlerThread = this.thread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.thread = null;
                    this.looper = null;
                }
            }
        }
    }
}
