package unnamed

/** Row data for one user found by the search. */
data class UserRowState(
    val id: Int,
    val avatarUrl: String?,
    val title: String,
    val subtitle: String,
    val presence: UserPresence?,
)
