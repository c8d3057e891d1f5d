/*
 * Chat member record with user info, admin and manage flags, and optional presence.
 */
package unnamed

data class ChatMember(
    @JvmField val user: UserInfo2,
    @JvmField val isAdmin: Boolean,
    @JvmField val canManage: Boolean,
    val presence: UserPresence? = null
)
