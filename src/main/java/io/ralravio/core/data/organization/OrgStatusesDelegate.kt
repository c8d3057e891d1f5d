package io.ralravio.core.data.organization

import io.ralravio.core.data.mappers.UserRichStatusMapper
import io.ralravio.core.data.post.mapper.TextParsedMapper
import io.ralravio.core.data.post.repository.PostsRepository
import unnamed.ApiService
import unnamed.DispatcherProvider
import unnamed.PresenceSource

/**
 * What the users' statuses in their organisations are loaded and parsed with: the API that
 * serves them (core/org/status), the posts a status links to, the status and text mappers, the
 * presence source and the dispatchers the loads run on. ProfileInteractor hands it to the
 * profile screens.
 */
class OrgStatusesDelegate(
    val remoteDataSource: ApiService,
    val postsRepository: PostsRepository,
    val userRichStatusMapper: UserRichStatusMapper,
    val presenceInteractor: PresenceSource,
    val textParsedMapper: TextParsedMapper,
    val dispatchers: DispatcherProvider,
)
