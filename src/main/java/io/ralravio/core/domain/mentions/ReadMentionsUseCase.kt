package io.ralravio.core.domain.mentions

import io.ralravio.core.data.mentions.MentionsRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.RequestResult
import unnamed.SyncController
import unnamed.SyncReason

class ReadMentionsUseCase @Inject constructor(
    private val mentionsRepository: MentionsRepositoryV2,
    private val syncController: SyncController
) {

    suspend fun readMentions(mentionIds: List<Int>): RequestResult<Unit> {
        val result = withContext(mentionsRepository.dispatcherProvider.io) {
            mentionsRepository.readMentions(mentionIds)
        }
        // The mentions summary is re-synced only after a successful read; a failed result returns
        // unsynced.
        if (result is RequestResult.Success) {
            syncController.sync(SyncTarget.MentionsSummary, SyncReason.UserAction)
        }
        @Suppress("UNCHECKED_CAST")
        return result as RequestResult<Unit>
    }
}
