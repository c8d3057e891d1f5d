/*
 * A socket group event that carries a user id and group id, both passed up to SocketGroupEvent.
 */
package unnamed

data class GroupCreatedData(
    override val userId: Int,
    override val groupId: Int
) : SocketGroupEvent(userId, groupId)
