package unnamed

import arrow.core.Either
import io.ralravio.core.data.sync.SyncState
import io.ralravio.core.data.sync.SyncTarget
import kotlinx.coroutines.flow.StateFlow

/** Brings one kind of data (chats, calls, roster, ...) up to date with the server, on request. */
interface SyncManager {
    /** Asks for a sync of target; it runs in the background. */
    fun requestSync(target: SyncTarget, trigger: SyncReason)

    fun observeState(target: SyncTarget): StateFlow<SyncState>

    /** Syncs target and waits for the outcome. */
    suspend fun awaitSync(target: SyncTarget, reason: SyncReason): Either<DefaultError, Unit>
}
