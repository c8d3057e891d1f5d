package unnamed

/**
 * One reaction to a post and the users who gave it, ordered by the time of their reaction.
 */
data class PostReaction(
    val reaction: String,
    val users: List<ReactedUser>,
)
