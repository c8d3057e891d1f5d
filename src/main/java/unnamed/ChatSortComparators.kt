package unnamed

/** The orders of a chat-list section (SortType), newest or first-to-read on top. */
object ChatSortComparators {
    val lastMessage: Comparator<ChatSortKey> = compareByDescending { it.lastActivityMs }

    val alphabetical: Comparator<ChatSortKey> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.chat.xTitle }

    /** Chats never opened come after the opened ones, by last message. */
    val lastVisited: Comparator<ChatSortKey> =
        compareByDescending<ChatSortKey> { it.visitedMs ?: Long.MIN_VALUE }.then(lastMessage)

    /** Chats with mentions, then chats with unread posts, then the rest; each by last message. */
    val unread: Comparator<ChatSortKey> =
        compareByDescending<ChatSortKey> { it.chat.mentionsCount > 0 }
            .thenByDescending { it.chat.unreadCount > 0 }
            .then(lastMessage)
}
