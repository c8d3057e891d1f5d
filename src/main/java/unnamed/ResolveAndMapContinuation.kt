/*
 * Turns bookmark records into bookmarks with their chat and post attached. Chats are looked up
 * once for the distinct ids. Post numbers are grouped per chat, and each group is fetched in its
 * own coroutine in the given scope. The results are then joined back in the records' original
 * order.
 */
package unnamed

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun BookmarkRepositoryV2.resolveAndMapContinuation(
    scope: CoroutineScope,
    dtos: List<BookmarkDto>,
): List<Bookmark> {
    val chatIds = dtos.map { it.chatId }.distinct()
    val chatsById: Map<Int, Chat> = getChatsByIds(chatIds)

    val postNosByChat = mutableMapOf<Int, MutableList<Int>>()
    for (bookmark in dtos) {
        postNosByChat.getOrPut(bookmark.chatId) { mutableListOf() }.add(bookmark.postNo)
    }
    // Posts of each chat are fetched concurrently
    val deferred = postNosByChat.map { (chatId, postNos) ->
        scope.async {
            PostsByChatFetchContinuation(chatId, postNos)
        }
    }

    val postsByChat: Map<Int, List<Post>> = deferred.awaitAll().associate { it.first to it.second }

    // A missing chat or post leaves that field null rather than dropping the bookmark.
    return dtos.map { dto ->
        val post = postsByChat[dto.chatId]?.find { it.postNo == dto.postNo }
        val chat = chatsById[dto.chatId]

        Bookmark(
            timeCreated = dto.timeCreated,
            chatId = dto.chatId,
            chat = chat,
            postId = dto.postNo,
            post = post,
            description = dto.description
        )
    }
}
