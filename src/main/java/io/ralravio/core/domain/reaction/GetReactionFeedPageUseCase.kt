/*
 * Resolves the chats and posts behind a reaction feed page into maps keyed by id. Chats are first
 * taken from chatDelegate.mapChats, and only the ids it does not return are fetched. If that fetch
 * fails, getOrNull drops the failure and only the cached chats come back. Posts are loaded with
 * one repository call per chat.
 */
package io.ralravio.core.domain.reaction

import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.reaction.ReactionsFeedRepository
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.Chat
import unnamed.PostUid
import unnamed.Post

class GetReactionFeedPageUseCase @Inject constructor(
    internal val feedRepository: ReactionsFeedRepository,
    private val postsRepository: PostsRepositoryV2,
    private val chatDelegate: ChatDelegate,
    private val context: DispatcherProvider
    ) {

    internal suspend fun loadPostsById(chatIds: List<Int>): Map<Int, Chat> {
        val cached = chatDelegate.mapChats(chatIds).associateBy { it.id }
        val unresolved = chatIds.filterNot { cached.containsKey(it) }
        if (unresolved.isEmpty()) return cached + emptyMap()

        val fresh = chatDelegate.fetchChats(unresolved).getOrNull()
        return cached + (fresh?.let { chatsMap(it) } ?: emptyMap())
    }

    internal suspend fun loadPostsByKey(keys: Set<PostUid>): Map<PostUid, Post> {
        val result = mutableListOf<Post>()
        // Keys are batched by chat, and duplicate post numbers collapse in toSet.
        keys.groupBy { it.chatId }.forEach { (chatId, entries) ->
            result += postsRepository.getPostsByNums(
                chatId = chatId,
                postNums = entries.map { it.postNo }.toSet(),
            )
        }
        return postsMap(result)
    }

    private fun chatsMap(chats: Collection<Chat>): Map<Int, Chat> {
        return chats.associateBy { it.id }
    }

    private fun postsMap(posts: Collection<Post>): Map<PostUid, Post> {
        // If two posts share a chat and post number, the later one replaces the earlier in
        // associateBy.
        return posts.associateBy { post -> PostUid(post.chatId, post.postNo) }
    }

    companion object

}
