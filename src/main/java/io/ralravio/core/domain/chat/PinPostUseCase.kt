/*
 * Pins or unpins a post in a chat through the posts repository. Only when the repository reports
 * Right does it ask the sync manager for a Chats sync tagged as a user action. Both methods return
 * the repository's Either unchanged, and a Left triggers no sync.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import arrow.core.Either
import unnamed.DefaultError
import unnamed.SyncReason
import unnamed.SyncManager

class PinPostUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
    private val actionSender: SyncManager,
) {
    suspend fun pin(
        chatId: Int,
        postNo: Int,
    ): Either<DefaultError, Unit> {
        val result = postsRepository.pinPost(chatId, postNo)
        if (result is Either.Right) {
            // The sync request's outcome is not checked and never changes the returned result.
            actionSender.requestSync(
                SyncTarget.Chats.INSTANCE,
                SyncReason.UserAction,
            )
        }
        return result
    }

    suspend fun unpin(
        chatId: Int,
        postNo: Int,
    ): Either<DefaultError, Unit> {
        val result = postsRepository.unpinPost(chatId, postNo)
        if (result is Either.Right) {
            actionSender.requestSync(
                SyncTarget.Chats.INSTANCE,
                SyncReason.UserAction,
            )
        }
        return result
    }
}
