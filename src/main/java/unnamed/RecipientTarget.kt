package unnamed

/**
 * Closed set of targets. isExternal defaults to false, so only callers that set it mark one
 * external.
 */
sealed interface RecipientTarget {
    data class User(
        val id: Int,
        val name: String,
        val handle: String,
        val avatarUrl: String,
        val isExternal: Boolean = false,
    ) : RecipientTarget

    data class Group(
        val id: Int,
        val name: String,
        val handle: String,
        val isExternal: Boolean = false,
    ) : RecipientTarget

    data class Command(
        val command: unnamed.Command,
    ) : RecipientTarget

    data class Special(
        val value: String,
    ) : RecipientTarget
}
