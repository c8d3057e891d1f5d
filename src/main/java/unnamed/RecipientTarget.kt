/*
 * Closed set of recipient kinds: users and groups with id, name, handle and an external flag
 * defaulting to false (users add an avatar URL), a command, or a raw value.
 */
package unnamed

sealed interface RecipientTarget {
    data class UserTarget(
        val id: Int,
        val name: String,
        val handle: String,
        val avatarUrl: String,
        val isExternal: Boolean = false,
    ) : RecipientTarget

    data class GroupTarget(
        val id: Int,
        val name: String,
        val handle: String,
        val isExternal: Boolean = false,
    ) : RecipientTarget

    data class CommandTarget(
        val command: Command,
    ) : RecipientTarget

    data class SpecialTarget(
        val value: String,
    ) : RecipientTarget
}
