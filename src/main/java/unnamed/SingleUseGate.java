/*
 * A slot one owner can hold at a time. tryAcquire succeeds only while state is null and then
 * stores NONE; release sets it back to null and returns no resumptions.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SingleUseGate extends GateBase<MutableStateFlow<?>> {

    public final AtomicReference<Object> state = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SharedFlowBase owner) {
        if (state.get() != null)
            return false;
        state.set(SlotStates.NONE);
        return true;
    }

    @Override
    public final Resumption[] release(SharedFlowBase owner) {
        state.set(null);
        return SlotResumes.EMPTY;
    }
}
