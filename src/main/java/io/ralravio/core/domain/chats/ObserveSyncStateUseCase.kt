package io.ralravio.core.domain.chats

import io.ralravio.core.data.sync.SyncState
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.EventBus
import unnamed.asShared

class ObserveSyncStateUseCase @Inject constructor(
    eventBus: EventBus
) {
    private val primarySyncState =
        eventBus.observe(SyncTarget.Chats)

    private val secondarySyncState =
        eventBus.observe(SyncTarget.FullRefresh)

    /**
     * Emits true while the chats or full-refresh sync is running and its trigger reports
     * triggered.
     */
    operator fun invoke(): Flow<Boolean> {
        // Nothing is emitted until both flows have emitted once.
        return combine(primarySyncState, secondarySyncState) { primaryState, secondaryState ->
            (primaryState is SyncState.Running && primaryState.trigger.isTriggered()) ||
                    (secondaryState is SyncState.Running && secondaryState.trigger.isTriggered())
        }.asShared()
    }
}
