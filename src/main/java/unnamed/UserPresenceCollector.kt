package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Передаёт дальше статус присутствия из каждого состояния списка чатов
public class UserPresenceCollector<T>(
    private val someRegularFlow: FlowCollector<PresenceStatus>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if a value is not a ChatListState.
        val state = value as ChatListState
        someRegularFlow.emit(state.currentUserPresence)
    }
}
