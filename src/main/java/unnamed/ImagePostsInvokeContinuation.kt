/*
 * Refreshes the requested posts of one chat, then forwards lists of image items built from a
 * database flow of those posts. Chat permissions and the session user id are read once before
 * collection starts, so every later list uses those same values.
 */
package unnamed

import io.ralravio.core.domain.imageviewer.ObserveImagePostsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<List<ImagePostItem>>.ImagePostsInvokeContinuation(
    useCase: ObserveImagePostsUseCase,
    chatId: Int,
    postNos: Set<Int>
) {
    useCase.postsRepository.refreshPostsByNums(chatId, postNos)
    val chat = useCase.chatDelegate.getChat(chatId).getOrNull()
    val isAdmin = chat?.isAdmin ?: false
    // Full access means admin, or a chat where pm is true and readOnlyWithoutAdm is false; a
    // missing chat grants none. Together with own authorship, it sets canDelete, which is always
    // false for deleted posts.
    val hasFullAccess = isAdmin || (chat != null && chat.pm && !chat.readOnlyWithoutAdm)
    val myId = useCase.usersRepository.session.userId

    val flow: Flow<List<ImagePostItem>> = useCase.postsRepository.postsDao
        .getPostsByNumsFlow(chatId, postNos)
        .map { entities -> useCase.postsRepository.postMapper.fromJsonPosts(entities).toList() }
        .map { posts ->
            posts.map { post ->
                val isDeletedValue = post.isDeleted()
                // The meta user supplies the name only when its id matches the post author;
                // otherwise uniqueName is used, then an empty string.
                val ownerUser = post.meta?.user?.takeIf { it.id == post.userId }
                val sender = ownerUser?.name
                    ?: post.uniqueName
                    ?: ""
                // Only the thumbnail URL from the provider's result is kept.
                val pair = useCase.imageUrlProvider.getImageUrl(post, 0L)
                val imgUrl = pair.thumbUrl
                ImagePostItem(
                    chatId = post.chatId,
                    postNo = post.postNo,
                    senderName = sender,
                    imageUrl = imgUrl,
                    timestamp = post.timeCreated,
                    canDelete = !isDeletedValue && (post.userId == myId || hasFullAccess),
                    isDeleted = isDeletedValue
                )
            }
        }

    // Suspends, forwarding every mapped list, until the database flow completes or the collector
    // is cancelled.
    emitAll(flow)
}
