package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGate extends GateBase<CameraStateFlow<?>> {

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
