package io.ralravio.core.domain.whoread

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import javax.inject.Inject
import unnamed.DispatcherProvider

/**
 * Who read a post: the post's readers with their read times, and those users (see getWhoReadPost).
 */
class GetWhoReadPostUseCase @Inject constructor(
    val postsRepository: PostsRepositoryV2,
    val usersApi: UsersRepository,
    val currentUserIdProvider: GetCurrentUserIdUseCase,
    val dispatchers: DispatcherProvider,
)
