/*
 * Rebuilds notifications from storage: each stored row becomes a Notification, rows are grouped
 * per chat with a loaded icon, and groups are sorted. Then it cancels all notifications if storage
 * is empty, cancels only the given chat if it has none, or else posts that chat's group along with
 * a copy of every group.
 */
package unnamed

import io.ralravio.core.data.notification.NotificationsRepository

suspend fun NotificationsRepository.prepareNotificationsAndRenderSuspend(chatId: Int, silent: Boolean) {
    val notificationList = notificationDao.getNotifications().map { notification ->
        Notification(
            id = notification.id,
            type = notification.type,
            title = notification.title,
            chatId = notification.chatId,
            postNo = notification.postNo,
            author = notification.author,
            authorId = notification.authorId,
            text = notification.text,
            iconUrl = notification.iconUrl,
            isChatPm = notification.isChatPm,
            timestamp = notification.timestamp,
        )
    }
    // The set removes duplicate chat ids, so each chat yields exactly one group, in order of first
    // appearance.
    val chatNotificationsList = notificationList.map { it.chatId }.toSet()
        .fold(mutableListOf<ChatNotifications>()) { list, groupChatId ->
            list.apply {
                add(
                    notificationList.filter { it.chatId == groupChatId }.let {
                        // The chat's first notification supplies the icon; the filtered list is
                        // never empty because the id came from it.
                        ChatNotifications(
                            chatId = groupChatId,
                            icon = iconLoader.loadIcon(it.first().iconUrl),
                            notifications = it,
                        )
                    }
                )
            }
        }
        .also { chatNotificationsList ->
            if (chatNotificationsList.size > 1) {
                // Sorting is skipped for zero or one group, where order cannot change.
                chatNotificationsList.sortWith(ChatNotificationComparator())
            }
        }

    if (chatNotificationsList.isEmpty()) {
        notificationController.cancelAllNotifications()
        return
    }
    // Other chats still have notifications here, so only this chat's are removed.
    if (!chatNotificationsList.map { it.chatId }.contains(chatId)) {
        notificationController.cancelChatNotifications(chatId)
        return
    }
    chatNotificationsList
        .find { it.chatId == chatId }
        ?.let { notificationController.postChatNotifications(it, ArrayList(chatNotificationsList), silent) }
}
