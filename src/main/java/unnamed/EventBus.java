package unnamed;

public final class EventBus implements DisposeCallback {
    /**
     * Overflow strategy is DROP_OLDEST, so emitters are not held back by a full buffer.
     */
    public final EventFlow events = EventFlows.create(0, 16, OverflowStrategy.DROP_OLDEST, 1);

    @Override
    public final Object emit(UserInteraction interaction, Continuation3<? super UnitValue> continuation) {
        Object result = this.events.emit(interaction, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // UnitValue.INSTANCE.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final EventFlow getFlow() {
        return this.events;
    }

    @Override
    public final boolean tryEmit(UserInteraction interaction) {
        return this.events.tryEmit(interaction);
    }
}
