/*
 * Syncs one chat's missing posts and reports failure as Either.Left rather than raising. It loads
 * the chat on the delegate's dispatcher, finds the absent post numbers, starts version sync from
 * the first of them, then syncs those posts with notification.
 */
package unnamed

import arrow.core.raise.fold
import io.ralravio.core.data.post.repository.PostsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either

suspend fun PostsRepository.syncChatByIdSuspend(
    chatId: Int,
    pageSize: Int,
    awaitVersionSync: Boolean
): Either<DefaultError, Unit> = fold(
    block = sync@{
        val chat = withContext(chatDelegate.dispatcher.coroutineContext) {
            ChatAutoEnterInvoke(chatDelegate, chatId)
        }.bind()
        // A null postsCount is treated as zero posts.
        val missingPostNos = findMissingPostNos(chat.id, chat.postsCount ?: 0, pageSize)
        // With nothing missing, the result is success and no sync call is made.
        if (missingPostNos.isEmpty()) {
            return@sync
        }
        // Version sync runs in the background unless the caller asked to wait for it
        if (!awaitVersionSync) {
            backgroundScope.launch {
                syncPostsVersion(chatId, missingPostNos.first())
            }
        } else {
            syncPostsVersion(chatId, missingPostNos.first())
        }
        // Each missing number becomes a uid under this chat's id, and a failed sync goes to
        // recover.
        syncPosts(
            postUids = missingPostNos.map { postNo ->
                PostUid(chat.id, postNo)
            },
            notify = true
        ).bind()
    },
    recover = { Either.Left(it) },
    transform = { Either.Right(it) }
)
