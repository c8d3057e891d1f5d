/*
 * An event that a group changed, carrying the user and group ids.
 */
package unnamed

data class GroupEditedData(
    override val userId: Int,
    override val groupId: Int
) : SocketGroupEvent(userId = userId, groupId = groupId)
