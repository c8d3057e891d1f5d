package unnamed

/**
 * The item key is the post number.
 */
data class PostFileItem(
    val post: Post,
    val postContext: PostContext,
    val avatarUrl: ResourceUrl,
    val fileUrl: ResourceUrl,
    val bytesLoaded: Long,
    val userName: String?,
    val forwardedInfo: ForwardedInfo? = null
) : PostItem(
    key = post.postNo
)
