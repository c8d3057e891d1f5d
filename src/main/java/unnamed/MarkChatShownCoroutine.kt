/*
 * Marks a stored chat as shown by saving a copy with isShown set, and returns null when no chat
 * has that id.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepository

class MarkChatShownCoroutine(
    private val repository: ChatsRepository,
    private val id: Int
) {
    suspend operator fun invoke(): Unit? {
        val chatById = repository.chatsDao.getChatById(id) ?: return null
        repository.chatsDao.saveChats(listOf(chatById.copy(isShown = true)))
        return Unit
    }
}
