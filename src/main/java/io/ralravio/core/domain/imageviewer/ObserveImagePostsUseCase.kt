package io.ralravio.core.domain.imageviewer

import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ImagePostItem
import unnamed.ImagePostsInvokeContinuation
import unnamed.ImageUrlProvider

/**
 * Watches the posts of one chat that the image viewer shows: their senders, times, and whether
 * this user may delete them. The posts are refreshed from the server first.
 */
class ObserveImagePostsUseCase @Inject constructor(
    val postsRepository: PostsRepositoryV2,
    val chatDelegate: ChatDelegate,
    val usersRepository: UsersRepository,
    val imageUrlProvider: ImageUrlProvider,
) {
    operator fun invoke(chatId: Int, postNos: Set<Int>): Flow<List<ImagePostItem>> =
        flow { ImagePostsInvokeContinuation(this@ObserveImagePostsUseCase, chatId, postNos) }
}
