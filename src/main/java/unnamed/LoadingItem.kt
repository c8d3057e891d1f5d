package unnamed

/** The chat list's row while more chats load: ChatListItemRenderer draws it as a plain divider. */
object LoadingItem
