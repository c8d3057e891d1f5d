package unnamed

/**
 * A member of the chat on the recipients list, and whether the message goes to them.
 */
data class ChatUserItem(
    @JvmField val user: UserInfo2,
    @JvmField val selected: Boolean,
)
