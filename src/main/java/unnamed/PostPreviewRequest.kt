package unnamed

/**
 * Body of PostApi2.getPostPreviewRx (`msg/post/preview`); no caller sets a field yet.
 */
class PostPreviewRequest
