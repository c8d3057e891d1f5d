/*
 * Holds whether the current user is an admin and their group ids; EMPTY grants neither.
 */
package unnamed

data class MentionScope(
    val isCurrentUserAdmin: Boolean,
    val userGroupIds: Set<Int>
) {

    companion object {
        val EMPTY = MentionScope(
            isCurrentUserAdmin = false,
            userGroupIds = emptySet()
        )
    }
}
