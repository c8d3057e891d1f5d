package unnamed

/**
 * What the chat list sorts a chat by: the chat, when its draft was last changed and when the user
 * last opened it (epoch milliseconds, null when never).
 */
data class ChatSortKey(
    val chat: Chat,
    val draftUpdatedMs: Long?,
    val visitedMs: Long?,
) {
    /** The later of the chat's last activity and its draft's last change. */
    val lastActivityMs: Long
        get() = maxOf(chat.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L, draftUpdatedMs ?: 0L)
}
