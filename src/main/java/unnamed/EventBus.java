/*
 * Broadcasts app events to every collector of one shared flow; emit and tryEmit both write to it
 * and getFlow exposes it for collection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus implements AppEventsSource {
    /**
     * No replay, so new collectors see only later events; with 16 buffered events and a slow
     * collector the oldest is dropped, so tryEmit never returns false.
     */
    public final MutableSharedFlow<AppEvent> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final Object emit(AppEvent interaction, Continuation<? super Unit> continuation) {
        Object result = this.events.emit(interaction, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final MutableSharedFlow<AppEvent> getFlow() {
        return this.events;
    }

    @Override
    public final boolean tryEmit(AppEvent interaction) {
        return this.events.tryEmit(interaction);
    }
}
