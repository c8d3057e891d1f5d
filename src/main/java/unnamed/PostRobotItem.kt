/*
 * A post item that takes its thread number from the wrapped post.
 */
package unnamed

data class PostRobotItem(
    val post: Post,
    val postFlags: PostContext,
    val avatarUrl: RalravioUrl,
    val linkPreview: LinkPreview? = null
) : PostItem(
    inThreadNumber = post.postNo
)
