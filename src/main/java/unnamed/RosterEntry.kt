package unnamed

/**
 * One row of the rostermeta table: what the signed-in user keeps about a contact.
 */
data class RosterEntry(
    val chatId: Int,
    val customName: String? = null,
    val infoAboutUser: String? = null,
    val otherBlocked: Boolean = false,
)
