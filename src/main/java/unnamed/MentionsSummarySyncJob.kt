/*
 * Fetches the mentions summary from the API and, on success, hands the DAO one thread-and-count
 * entity per summary item.
 */
package unnamed

import io.ralravio.core.data.mentions.MentionsRepository
import arrow.core.Either

class MentionsSummarySyncJob(
    private val repository: MentionsRepository
) {

    suspend fun run(): Either<DefaultError, Unit> {
        val result = repository.api.syncMentions()

        when (result) {
            is Either.Right -> {
                val entities =
                    result.value.summary.map { MentionsSummaryEntity(thread_id = it.threadId, new_count = it.newCount) }
                repository.dao.saveMentionsSummary(entities)

            }

            is Either.Left -> {
                // On failure the DAO is not called, and the mapper converts the API error into the
                // returned DefaultError.
                return Either.Left(repository.mapper.map(result.value))
            }
        }
        return Either.Right(Unit)
    }
}
