package unnamed

import io.ralravio.core.data.notification.NotificationsRepository

private suspend fun NotificationsRepository.prepareNotificationsAndRenderSuspend(chatId: Int, silent: Boolean) {
    val notificationList = accountStorage.getNotifications().map { notification ->
        Notification(
            id = notification.id,
            type = notification.type,
            title = notification.title,
            chatId = notification.chatId,
            postId = notification.postNo,
            author = notification.author,
            authorId = notification.authorId,
            message = notification.text,
            sender = notification.iconUrl,
            isChatPm = notification.isChatPm,
            timestamp = notification.timestamp,
        )
    }
    // Builds one group per distinct chat id, in order of first appearance, since toSet keeps
    // insertion order.
    val chatNotificationsList = notificationList.map { it.chatId }.toSet()
        .fold(mutableListOf<ChatNotifications>()) { list, groupChatId ->
            list.apply {
                add(
                    notificationList.filter { it.chatId == groupChatId }.let {
                        // first() cannot fail, because each id came from this list; the group's
                        // image uses the first sender.
                        ChatNotifications(
                            chatId = groupChatId,
                            sender = settingsStorage.loadBitmap(it.first().sender),
                            notifications = it,
                        )
                    }
                )
            }
        }
        .also { chatNotificationsList ->
            if (chatNotificationsList.size > 1) {
                chatNotificationsList.sortWith(ChatNotificationComparator())
            }
        }

    // No stored notifications remain, so everything is cleared.
    if (chatNotificationsList.isEmpty()) {
        chatStorage.clearNotifications()
        return
    }
    // Only this chat has nothing left, so only its notification is dismissed.
    if (!chatNotificationsList.map { it.chatId }.contains(chatId)) {
        chatStorage.dismissChat(chatId = chatId)
        return
    }
    // The full sorted list is passed along with the chat's own group.
    chatNotificationsList
        .find { it.chatId == chatId }
        ?.let { chatStorage.showNotification(it, chatNotificationsList, silent) }
}
