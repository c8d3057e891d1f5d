/*
 * Wraps a Post as a PostItem built from the post's postNo.
 */
package unnamed

data class PostEventItem(val post: Post) : PostItem(post.postNo)
