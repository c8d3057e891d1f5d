/*
 * One page of chat files, with a flag for further pages.
 */
package unnamed

data class ChatFilesPage2(
    val files: List<ChatFile>,
    val hasMore: Boolean,
)
