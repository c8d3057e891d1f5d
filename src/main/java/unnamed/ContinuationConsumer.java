/*
 * Adapts a cancellable coroutine continuation to a consumer: accepting any value resumes the
 * continuation with Unit, discarding the value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationConsumer<T> implements ThrowingConsumer {
    public final CancellableContinuation continuation;

    public ContinuationConsumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object value) {
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
