/*
 * Turns the sync manager's state streams for the chats target and the full-refresh target into one
 * Boolean flow for a loading indicator.
 */
package io.ralravio.core.domain.chats

import io.ralravio.core.data.sync.SyncState
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.SyncManager

class ObserveSyncStateUseCase @Inject constructor(
    syncManager: SyncManager
) {
    /**
     * Both flows are obtained once, at construction, so every invoke call combines the same two
     * streams.
     */
    private val primarySyncState =
        syncManager.observeState(SyncTarget.Chats.INSTANCE)

    private val secondarySyncState =
        syncManager.observeState(SyncTarget.FullRefresh.INSTANCE)

    /**
     * Emits true while the chats or full-refresh sync is running for a reason the user waits on.
     */
    operator fun invoke(): Flow<Boolean> {
        // combine emits only after each source has emitted once, then re-evaluates on every new
        // state from either; a Running state whose trigger is not user visible counts as false.
        return combine(primarySyncState, secondarySyncState) { primaryState, secondaryState ->
            (primaryState is SyncState.Running && primaryState.trigger.isUserVisible) ||
                    (secondaryState is SyncState.Running && secondaryState.trigger.isUserVisible)
        }
    }
}
