package unnamed

/**
 * One page of files; hasMore signals whether further pages exist.
 */
data class ChatFilesPage(
    val files: List<ChatFile>,
    val hasMore: Boolean,
)
