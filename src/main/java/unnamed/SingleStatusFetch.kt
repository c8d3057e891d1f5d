package unnamed

import io.ralravio.core.data.organization.OrgStatusesDelegate

class SingleStatusFetch(private val statusEntity: UserRichStatus, private val status: String, private val delegate: OrgStatusesDelegate) {
    suspend operator fun invoke(): IdItemPair<List<ParsedTextToken>> {
        val hasStatusInCache = statusEntity.cache.containsKey(status)
        // A cached list that is null or empty counts as missing and is fetched again.
        val isEmpty = if (hasStatusInCache) statusEntity.cache[status]?.isEmpty() != false else false

        if (hasStatusInCache && !isEmpty) {
            return IdItemPair(status, statusEntity.cache[status] ?: return IdItemPair(status, emptyList()))
        } else {
            // A Failure result, null data or any thrown exception yields an empty list, so one
            // status never fails the batch.
            val resultItems: List<ParsedTextToken> = try {
                val result = delegate.postsRepository.loadPostPreview(status)

                val items = when (result) {
                    is RequestResult.Success -> result.value
                    is RequestResult.Failure -> null
                }

                when (items) {
                    null -> emptyList()
                    else -> items.data?.map { delegate.textParsedMapper.toDomain(it) } ?: emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }

            return IdItemPair(status, resultItems)
        }
    }
}
