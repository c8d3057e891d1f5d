package unnamed

/**
 * presence defaults to null, so members can be built without presence data.
 */
data class ChatMember(
    val user: UserInfo2,
    val isAdmin: Boolean,
    val canManage: Boolean,
    val presence: UserPresence? = null
)
