package unnamed

/**
 * Applies in-flight state to a list of posts. Keeps posts that are still being
 * sent marked as [PostState.SENDING] and flips others to [PostState.BROKEN].
 */
internal class WithInFlightStateCoroutine {
    suspend operator fun invoke(posts: List<Post>, inFlightUuids: Set<String>): List<Post> {
        return posts.map { post ->
            val newState = if (post.uuid in inFlightUuids) PostState.SENDING else PostState.BROKEN
            // Returns the same instance when the state already matches, so unchanged posts keep
            // their identity.
            if (post.state != newState) post.copy(state = newState) else post
        }
    }
}
