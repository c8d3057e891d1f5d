package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class EventBus implements DisposeCallback {
    /**
     * Overflow strategy is DROP_OLDEST, so emitters are not held back by a full buffer.
     */
    public final SharedFlowImpl events = EventFlows.create(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final Object emit(UserInteraction interaction, Continuation<? super Unit> continuation) {
        Object result = this.events.emit(interaction, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // UnitValue.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final SharedFlowImpl getFlow() {
        return this.events;
    }

    @Override
    public final boolean tryEmit(UserInteraction interaction) {
        return this.events.tryEmit(interaction);
    }
}
