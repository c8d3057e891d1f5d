package unnamed

/**
 * Passes post.postNo to PostSummary; forwardedInfo defaults to null.
 */
data class PostAudioItem(
    val post: Post,
    val postContext: PostContext,
    val avatarUrl: AvatarImage,
    val fileUrl: AvatarImage,
    val bytesLoaded: Long,
    val userName: String?,
    val forwardedInfo: ForwardedInfo? = null
): PostSummary(post.postNo)
