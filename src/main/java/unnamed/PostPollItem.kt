/*
 * Holds a poll post with its display data, keyed by post.postNo.
 */
package unnamed

data class PostPollItem(
    val post: Post,
    val postContext: PostContext,
    val votedAvatars: List<RalravioUrl>,
    val avatarUrl: RalravioUrl,
    val userName: String?,
    val currentUserId: Int

) : PostItem(post.postNo)
