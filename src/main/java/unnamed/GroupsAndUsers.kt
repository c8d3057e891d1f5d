/*
 * Immutable record of an id and a name, plus optional join and leave values that are null when not
 * given.
 */
package unnamed

data class GroupsAndUsers(
    val id: Int,
    val name: String,
    val join: Long? = null,
    val leave: Long? = null,
)
