package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Asynchronous source. fetchRange takes an offset and a limit, the other fetch calls take only a
 * continuation, and the current state is exposed as a holder.
 */
public interface SuspendableSource {
    Object fetchRange(final int offset, final int limit, final Continuation continuation);
    Object load(final Continuation continuation);
    Object refresh(final Continuation continuation);
    StateFlow getState();
    void release();
}
