package io.ralravio.core.domain.chat

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.sync.SyncTarget
import javax.inject.Inject
import unnamed.ApiResult
import unnamed.SyncReason
import unnamed.SyncScheduler

class PinPostUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
    private val actionSender: SyncScheduler,
) {
    suspend fun pin(
        chatId: Int,
        postNo: Int,
    ): ApiResult<Unit> {
        val result = postsRepository.pinPost(chatId, postNo)
        // A chats sync is scheduled only after the server accepts the pin.
        if (result is ApiResult.Success) {
            actionSender.schedule(
                SyncTarget.Chats,
                SyncReason.UserAction,
            )
        }
        return result
    }

    suspend fun unpin(
        chatId: Int,
        postNo: Int,
    ): ApiResult<Unit> {
        val result = postsRepository.unpinPost(chatId, postNo)
        // Same as pin: sync only on success.
        if (result is ApiResult.Success) {
            actionSender.schedule(
                SyncTarget.Chats,
                SyncReason.UserAction,
            )
        }
        return result
    }
}
