package unnamed

/**
 * Body of PostApi2.getPostsSync2 (`msg/post/{chatId}/sync`); no caller sets a field yet.
 */
class PostsSyncRequest
