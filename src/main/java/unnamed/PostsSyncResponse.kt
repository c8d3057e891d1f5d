package unnamed

/**
 * Answer of PostApi2.getPostsSync2; no caller reads a field yet.
 */
class PostsSyncResponse
