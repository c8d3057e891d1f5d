/*
 * Pairs a deferred post with its display strings; the reply fields may be null.
 */
package unnamed

data class DeferredPostItem(
    val deferredPost: DeferredPost,
    val userName: String,
    val replyText: String?,
    val replyUserName: String?,
    val userAvatarUrl: String
)
