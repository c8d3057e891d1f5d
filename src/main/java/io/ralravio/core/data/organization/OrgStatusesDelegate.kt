package io.ralravio.core.data.organization

import io.ralravio.core.data.mappers.UserRichStatusMapper
import io.ralravio.core.data.post.mapper.TextParsedMapper
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.userprofile.RichStatus
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.ApiService
import unnamed.DispatcherProvider
import unnamed.PostPreviewRequest
import unnamed.PresenceSource
import unnamed.RichStatusLocalRepository

/**
 * What the users' statuses in their organisations are loaded and parsed with: the API that
 * serves them (core/org/status), the posts a status links to, the status and text mappers, the
 * presence source, the dispatchers the loads run on, and the store of the parsed statuses (Room
 * `richstatus`, which cacheRichStatusesCoroutine fills). ProfileInteractor hands it to the profile screens.
 */
class OrgStatusesDelegate(
    val remoteDataSource: ApiService,
    val postsRepository: PostsRepository,
    val userRichStatusMapper: UserRichStatusMapper,
    val presenceInteractor: PresenceSource,
    val textParsedMapper: TextParsedMapper,
    val dispatchers: DispatcherProvider,
    val statusStore: RichStatusLocalRepository,
) {
    /** The user's common status (the text of their presence) with its markup; none when they have no status. */
    suspend fun getRichStatus(userId: Int): Result<List<RichStatus>> = runCatching {
        val status = presenceInteractor.presences[userId]?.extra.orEmpty()
        if (status.isBlank()) emptyList() else parseStatuses(listOf(status))
    }

    /** Each status text with its markup as the server parses it (msg/post/preview); a text that fails to parse keeps none. */
    suspend fun parseStatuses(statuses: List<String>): List<RichStatus> = withContext(dispatchers.io()) {
        statuses.map { status ->
            val markup = runCatching {
                postsRepository.postsApi.getPostPreviewRx(PostPreviewRequest(status)).await().data.map { TextParsedMapper.toDomain(it) }
            }.getOrDefault(emptyList())
            RichStatus(status, markup)
        }
    }
}
