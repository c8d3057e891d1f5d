package unnamed

/**
 * Wraps the users list, annotated with the "users" name.
 */
data class InitialData(
    @gs9("users") val users: List<User>
)
