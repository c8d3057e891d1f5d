/*
 * Enables one chat's notifications by posting true through the notifications repository.
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepository

suspend fun ChatsRepository.enableChatNotifications(chatId: Int) {
    notificationsRepository.postNotification(chatId, true)
}
