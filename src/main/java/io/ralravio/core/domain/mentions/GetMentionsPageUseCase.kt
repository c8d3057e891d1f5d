/*
 * Gives the pieces used to load a page of mentions: request query parameters, the chats the
 * mentions belong to, and the posts they point at. Chats are read locally first, and only the
 * missing ids are fetched remotely. Posts are loaded per chat and keyed by chat and post number.
 */
package io.ralravio.core.domain.mentions

import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.mentions.MentionsRepositoryV2
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import javax.inject.Inject
import unnamed.Chat
import unnamed.DispatcherProvider
import unnamed.Mention
import unnamed.MentionsPageSource
import unnamed.Post
import unnamed.PostUid

class GetMentionsPageUseCase @Inject constructor(
    internal val mentionsRepository: MentionsRepositoryV2,
    internal val postsRepository: PostsRepositoryV2,
    private val chatDelegate: ChatDelegate,
    val repository: MentionsPageSource,
    val dispatchers: DispatcherProvider
) {

    internal fun buildQueryParams(
        filters: List<String>,
        unreadOnly: Boolean,
        page: Int,
        limit: Int
    ): Map<String, String> {
        return buildMap {
            put("version", "2")
            put("limit", limit.toString())
            put("page", page.toString())

            // A filter whose name matches an earlier key replaces that value, since a map put
            // overwrites. For example, filters [a] with page 2 and limit 20 give version=2,
            // limit=20, page=2, a=1.
            filters.forEach { filter ->
                put(filter, "1")
            }

            if (unreadOnly) {
                put("unread", "1")
            }
        }
    }

    internal suspend fun loadChatsByIds(chatIds: List<Int>): Map<Int, Chat> {
        val localChatsList = chatDelegate.mapChats(chatIds)
        val localChats = localChatsList.associate { it.id to it }
        val missingIds = chatIds.filter { it !in localChats }
        if (missingIds.isEmpty()) return localChats
        // If the fetch fails, getOrNull yields null, so the result holds only local chats and the
        // missing ids are simply absent.
        val serverChatsList = chatDelegate.fetchChats(missingIds).getOrNull()
        val serverChats = serverChatsList?.associate { it.id to it } ?: emptyMap()
        return localChats + serverChats
    }

    internal suspend fun loadMentionedPosts(
        mentions: List<Mention>
    ): Map<PostUid, Post> {
        // Mentions with a null threadId or postNo are dropped before post numbers are grouped by
        // chat.
        val groupedByChat = mentions
            .filter { it.threadId != null && it.postNo != null }
            .groupBy({ it.chatId }, { it.postNumber })

        val allPosts = groupedByChat.flatMap { (chatId, postNumbers) ->
            val postNos = postNumbers.toSet()
            postsRepository.getPostsByNums(chatId, postNos)
        }

        return allPosts.associateBy { PostUid(it.chatId, it.postNo) }
    }
}
