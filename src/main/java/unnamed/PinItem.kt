/*
 * Holds a pinned post with a user name, avatar URL and manage flag defaulting to false.
 */
package unnamed

data class PinItem(
    val userName: String,
    val avatarUrl: String,
    val pinnedPost: Post,
    val isManageable: Boolean = false,
)
