package unnamed

/**
 * Orders chats' notification groups newest first, by each group's newest notification.
 */
class ChatNotificationComparator : Comparator<ChatNotifications> {
    override fun compare(first: ChatNotifications, second: ChatNotifications): Int =
        second.sortTimeStamp().compareTo(first.sortTimeStamp())
}
