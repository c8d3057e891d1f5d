package unnamed

/**
 * An item of the chat's post list. inThreadNumber is the post's number in the chat; items that are
 * not a post (foldings, upload progress) have 0.
 */
abstract class PostItem(val inThreadNumber: Int = 0)
