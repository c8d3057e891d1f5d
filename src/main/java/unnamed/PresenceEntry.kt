package unnamed

/** One user's presence as the socket sends it, before the status string is parsed. */
data class PresenceEntry(
    val status: String?,
    val dt: String?,
    val extra: String?,
)
