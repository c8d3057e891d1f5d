package unnamed

/**
 * The group was deleted; both ids are passed up to SocketGroupEvent and also overridden as
 * properties.
 */
data class GroupDeletedData(
    override val userId: Int,
    override val groupId: Int
) : SocketGroupEvent(userId, groupId)
