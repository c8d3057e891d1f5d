/*
 * Forwards a sync request with its reason and epoch to syncWithEpoch and returns that call's
 * result unchanged.
 */
package unnamed

import io.ralravio.core.data.sync.SyncManagerImpl
import io.ralravio.core.data.sync.SyncTarget

internal suspend fun SyncManagerImpl.claimDeferred(request: SyncTarget, trigger: SyncReason, epoch: Long): Any? {
    return syncWithEpoch(request = request, trigger = trigger, epoch = epoch)
}
