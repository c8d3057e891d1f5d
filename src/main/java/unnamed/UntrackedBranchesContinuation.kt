/*
 * Finds the branch chats of a parent chat that are not stored locally yet and fetches them. It
 * runs in an Arrow either block, so a failed getChat or fetchChats short-circuits to its
 * DefaultError.
 */
package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.chats.repository.ChatsRepository
import kotlinx.coroutines.withContext

suspend fun untrackedBranches(
    chatsRepository: ChatsRepository,
    chatDao: ChatsLocalRepository,
    chatDelegate: ChatDelegate,
    parentId: Int,
): Either<DefaultError, List<Chat>> = either {
    // A parent with null branches gives an empty id list, so the result is empty.
    val chatIds = chatsRepository.getChat(parentId).bind().branches
        ?.map { branch -> branch.chatId }
        ?: emptyList()

    if (chatIds.isNotEmpty()) {
        val tracked = chatDao.getChatsByIds(chatIds).map { it.id }.toSet()

        // For example, branches 1, 2 and 3 with only 2 stored locally gives 1 and 3.
        val untrackedChatsIds = chatIds.filterNot { it in tracked }

        // Only branches that are not stored locally yet are fetched
        if (untrackedChatsIds.isNotEmpty()) {
            return@either withContext(chatDelegate.dispatcher.io()) {
                chatDelegate.fetchChats(untrackedChatsIds, false)
            }.bind()
        }
    }

    // Reached when there are no branches or every branch is already tracked.
    emptyList()
}
