package unnamed

/**
 * A user row of a completion list.
 */
data class UserItem(
    @JvmField val user: UserInfo2,
    @JvmField val state: ItemFlags = ItemFlags(),
) : CompletionItem(null)
