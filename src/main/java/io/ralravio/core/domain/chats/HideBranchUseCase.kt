package io.ralravio.core.domain.chats

import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.EventBus
import unnamed.Result
import unnamed.SyncReason

class HideBranchUseCase @Inject constructor(
    private val branchesRepository: BranchesRepository,
    private val eventBus: EventBus
) {

    suspend fun hideBranch(branchId: Int): Result<Unit> {
        val result = branchesRepository.hideBranch(branchId)
        // The chats sync is published only after a successful hide; a failure returns without
        // triggering it.
        if (result is Result.Success) {
            eventBus.publish(SyncTarget.Chats, SyncReason.UserAction)
        }
        return result
    }
}
