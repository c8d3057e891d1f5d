package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Поток статуса присутствия текущего пользователя из состояния списка чатов
public class UserPresenceFlow(
    private val someRegularFlow: Flow<ChatListState>,
) : Flow<PresenceStatus> {
    /**
     * Every collect subscribes upstream again and emits each state's presence, including repeats.
     */
    override suspend fun collect(collector: FlowCollector<PresenceStatus>) {
        someRegularFlow.collect(UserPresenceCollector(collector))
    }
}
