package unnamed

/**
 * Carries the user and group ids of a group-updated socket event.
 */
data class GroupUpdatedData(override val userId: Int, override val groupId: Int) : SocketGroupEvent(userId, groupId)
