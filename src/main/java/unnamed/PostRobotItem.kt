package unnamed

/**
 * postNo of the summary always comes from the wrapped post.
 */
data class PostRobotItem(
    val post: Post,
    val postFlags: PostContext,
    val avatarUrl: AvatarImage,
    val linkPreview: LinkPreview? = null
) : PostSummary(
    postNo = post.postNo
)
