/*
 * Text post row for a list, passing the post's number to PostItem.
 */
package unnamed

data class PostTextItem(
    val post: Post,
    val postContext: PostContext,
    val url: RalravioUrl,
    val userName: String?,
    val forwardedInfo: ForwardedInfo? = null,
    val linkPreview: LinkPreview? = null
) : PostItem(post.postNo)
