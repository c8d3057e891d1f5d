/*
 * Holds one post's file row data and passes the post's postNo to PostItem as inThreadNumber.
 */
package unnamed

data class PostFileItem(
    val post: Post,
    val postContext: PostContext,
    val avatarUrl: RalravioUrl,
    val fileUrl: RalravioUrl,
    val bytesLoaded: Long,
    val userName: String?,
    val forwardedInfo: ForwardedInfo? = null
) : PostItem(
    inThreadNumber = post.postNo
)
