package unnamed

/**
 * The body of a post deletion; the post is named by the path, so it carries nothing.
 */
class DeleteMessageOptions
