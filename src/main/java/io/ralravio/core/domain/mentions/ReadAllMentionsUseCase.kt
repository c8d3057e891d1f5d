/*
 * Marks all mentions read on the repository's IO dispatcher. On success, it requests a mentions
 * summary sync as a user action, and it returns the repository's result unchanged.
 */
package io.ralravio.core.domain.mentions

import io.ralravio.core.data.mentions.MentionsRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import kotlinx.coroutines.withContext
import arrow.core.Either
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.DefaultError

class ReadAllMentionsUseCase @Inject constructor(
    private val mentionsRepository: MentionsRepositoryV2,
    private val syncController: SyncManager
) {

    suspend fun readAllMentions(): Either<DefaultError, Unit> {
        val result = withContext(mentionsRepository.dispatcherProvider.io()) {
            mentionsRepository.readAllMentions()
        }
        // A Left result skips the sync, so the summary is refreshed only after the repository call
        // succeeds.
        if (result is Either.Right) {
            syncController.requestSync(SyncTarget.MentionsSummary.INSTANCE, SyncReason.UserAction)
        }
        return result
    }
}
