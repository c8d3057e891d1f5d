/*
 * Takes in each new RenderScript buffer under the owner's lock and signals the owner's channel,
 * unless owner.h is set.
 */
package unnamed;

import android.renderscript.Allocation;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class RenderScriptBufferListener implements Allocation.OnBufferAvailableListener {

    public final w39 target;

    public RenderScriptBufferListener(w39 target) {
        this.target = target;
    }

    @Override // android.renderscript.Allocation.OnBufferAvailableListener
    public final void onBufferAvailable(Allocation allocation) {
        w39 owner = this.target;
        ReentrantLock reentrantLock = owner.b;
        // finally releases this lock even if ioReceive or the signal throws.
        reentrantLock.lock();
        try {
            boolean closed = owner.h;
            if (!closed) {
                // ioReceive runs before the signal, so the new buffer is already in place when
                // Unit reaches channel g.
                allocation.ioReceive();
                Channel notifier = owner.g;
                MiscUtils.unwrapResult(Unit.INSTANCE, notifier);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}
