package unnamed

/** The post a row of the chat's list shows, if it shows one. */
fun ChatMessage.getPostOrNull(): Post? = when (this) {
    is ChatMessage.PostMessage -> post
    is ChatMessage.EventMessage -> post
    is ChatMessage.RobotMessage -> post
    is ChatMessage.DateSeparator, is ChatMessage.FileUploadMessage, is ChatMessage.FoldingItem -> null
}

/** The number of the post a row shows; null for a row without one (a post still being sent has 0). */
fun ChatMessage.getPostNoOrNull(): Int? = getPostOrNull()?.postNo?.takeIf { it > 0 }

/**
 * The row's key in the chat's list, stable while the row stays: a post by its number, a post
 * still being sent by its uuid, the others by what they stand for.
 */
fun ChatMessage.itemKey(): String = when (this) {
    is ChatMessage.DateSeparator -> "date_$date"
    is ChatMessage.FileUploadMessage -> "upload_$uploadId"
    is ChatMessage.FoldingItem -> "folding_${folding.from}_${folding.to}"
    is ChatMessage.SendingMessage -> "sending_${post.uuid}"
    else -> getPostNoOrNull()?.let { "post_$it" } ?: "sending_${getPostOrNull()?.uuid}"
}
