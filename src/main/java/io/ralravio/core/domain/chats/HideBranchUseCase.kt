/*
 * Hides a branch through the branches repository and, only when that call succeeds, asks the sync
 * manager to resync chats for a user action.
 */
package io.ralravio.core.domain.chats

import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.SyncManager
import arrow.core.Either
import unnamed.SyncReason
import unnamed.DefaultError

class HideBranchUseCase @Inject constructor(
    private val branchesRepository: BranchesRepository,
    private val eventBus: SyncManager
) {

    suspend fun hideBranch(branchId: Int): Either<DefaultError, Unit> {
        val result = branchesRepository.hideBranch(branchId)
        // On failure no sync is requested and the Left is returned as it came.
        if (result is Either.Right) {
            eventBus.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.UserAction)
        }
        return result
    }
}
