package unnamed

/** A change to a group that the socket reports: who made it and which group. */
sealed class SocketGroupEvent(
    open val userId: Int,
    open val groupId: Int,
)
