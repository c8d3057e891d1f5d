package unnamed

/**
 * Passes post.postNo to PostItem; forwardedInfo defaults to null.
 */
data class PostAudioItem(
    val post: Post,
    val postContext: PostContext,
    val avatarUrl: RalravioUrl,
    val fileUrl: RalravioUrl,
    val bytesLoaded: Long,
    val userName: String?,
    val forwardedInfo: ForwardedInfo? = null
): PostItem(post.postNo)
