/*
 * Records that a continuation ended by cancellation, as a CompletedExceptionally state that
 * carries the cause and the handled flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * Gives atomic access to the volatile int _resumed$volatile, which is the field the updater is
     * bound to by name.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(Continuation<?> continuation, Throwable cause, boolean handled) {
        // With no cause given, a CancellationException that names the continuation is built
        // instead.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
}
