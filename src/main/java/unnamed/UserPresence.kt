package unnamed

/** A user's presence: the status, the time the server gave for it, and the user's status text. */
data class UserPresence(
    val status: PresenceStatus,
    val dt: String? = null,
    val extra: String? = null,
)
