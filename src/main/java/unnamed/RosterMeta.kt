/*
 * Roster details with an optional name and info and a required otherBlocked flag.
 */
package unnamed

data class RosterMeta(
    val customName: String? = null,
    val infoAboutUser: String? = null,
    val otherBlocked: Boolean,
)
