/*
 * A poll user's id, name and avatar, plus a separator flag.
 */
package unnamed

data class PollDetailedUser(
    val id: Int,
    val name: String,
    val avatar: String,
    val showSeparator: Boolean,
)
