/*
 * Resolves the tokens for one status. A non-empty cached list is returned as it is; otherwise the
 * post preview is fetched and each item is mapped through TextParsedMapper.
 */
package unnamed

import arrow.core.Either
import io.ralravio.core.data.organization.OrgStatusesDelegate
import io.ralravio.core.data.post.mapper.TextParsedMapper

class SingleStatusFetch(private val statusEntity: UserRichStatus, private val status: String, private val delegate: OrgStatusesDelegate) {
    suspend operator fun invoke(): Pair<String, List<ParsedTextToken>> {
        val hasStatusInCache = statusEntity.cache.containsKey(status)
        // An entry that is present but null or empty counts as empty, so it is fetched again.
        val isEmpty = if (hasStatusInCache) statusEntity.cache[status]?.isEmpty() != false else false

        if (hasStatusInCache && !isEmpty) {
            return Pair(status, statusEntity.cache[status] ?: return Pair(status, emptyList()))
        } else {
            val resultItems: List<ParsedTextToken> = try {
                val result = delegate.postsRepository.getPostPreview(status)

                val items = when (result) {
                    is Either.Right -> result.value
                    is Either.Left -> null
                }

                when (items) {
                    // A Left result was turned into null above, so it ends as an empty list.
                    null -> emptyList()
                    else -> items.data?.map { TextParsedMapper.toDomain(it) } ?: emptyList()
                }
            } catch (e: Exception) {
                // Any exception during the fetch or mapping yields an empty list for this status
                // instead of propagating.
                emptyList()
            }

            return Pair(status, resultItems)
        }
    }
}
