package unnamed

/**
 * The order of the chats in a chat-list section.
 */
enum class SortType {
    LAST_MESSAGE,
    LAST_VISITED,
    UNREAD,
    ALPHABETICAL,
}
