package unnamed

import io.ralravio.core.data.notification.NotificationsRepository

suspend fun NotificationsRepository.clearNotifications(
    chatId: Int,
) {
    when {
        // Chat id 0 clears every notification of the account, not just one chat.
        chatId == 0 -> {
            accountStorage.deleteAllNotifications()
        }

        else -> {
            accountStorage.deleteNotificationForChatId(chatId)
        }
    }

    Log.tag(LogCategory.PUSH)
    Log.d("notifications cleared chat=$chatId")
}
