/*
 * Gathers the data a reminders page needs: posts fetched in one batch per chat and keyed by chat
 * and post number, and chats taken from known ones before the rest are fetched.
 */
package io.ralravio.core.domain.reminders

import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.core.data.reminder.RemindersRepositoryV2
import javax.inject.Inject
import unnamed.Chat
import unnamed.DispatcherProvider
import unnamed.Post
import unnamed.PostUid
import unnamed.Reminder

class GetRemindersPageUseCase @Inject constructor(
    internal val remindersRepository: RemindersRepositoryV2,
    private val postsRepository: PostsRepositoryV2,
    private val chatDelegate: ChatDelegate,
    private val scope: DispatcherProvider
) {
    suspend fun fetchPostsForReminders(
        reminders: List<Reminder>
    ): Map<PostUid, Post> {
        // Grouping by chat gives one repository call per chat, and the set collapses duplicates;
        // for example, reminders on posts 5, 5 and 7 in chat 2 ask for {5, 7}.
        val byChat = reminders.groupBy { it.chatId }
        val posts = mutableListOf<Post>()
        byChat.forEach { (chatId, remindersForChat) ->
            val ids = remindersForChat.map { it.postNo }.toSet()
            posts.addAll(postsRepository.getPostsByNums(chatId, ids))
        }
        return posts.associateBy { PostUid(it.chatId, it.postNo) }
    }

    // Known chats are taken first; only the missing ids are fetched.
    suspend fun getChatsById(userIds: List<Int>): Map<Int, Chat> {
        val existing = chatDelegate.mapChats(userIds).associateBy { it.id }
        val missing = userIds.filter { !existing.containsKey(it) }
        if (missing.isEmpty()) return existing
        // If the fetch yields nothing, the missing ids stay out of the returned map.
        val fetched = chatDelegate.fetchChats(missing).getOrNull().orEmpty()
        val fetchedMap = fetched.associateBy { it.id }
        return existing + fetchedMap
    }

    companion object
}
