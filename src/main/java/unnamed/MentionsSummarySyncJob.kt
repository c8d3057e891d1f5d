package unnamed

import io.ralravio.core.data.mentions.MentionsRepository

class MentionsSummarySyncJob(
    private val repository: MentionsRepository
) {

    suspend fun run(): RequestResult<*>{
        val result = repository.api.syncMentions()

        when (result) {
            is RequestResult.Success -> {
                // Only threadId and newCount are kept per item.
                val entities =
                    result.value.summary.map { MentionsSummaryEntity(threadId = it.threadId, newCount = it.newCount) }
                repository.dao.saveMentionsSummary(entities)

            }

            is RequestResult.Failure -> {
                // On failure the error is mapped and nothing is saved.
                return RequestResult.Failure(repository.mapper.map(result.error))
            }
        }
        return RequestResult.Success(Unit)
    }
}
