package unnamed

/**
 * A post row of the profile's pins and bookmarks tabs: the post's number in the chat (which unpin
 * and bookmark removal take) and the post as the chat shows it.
 */
data class BookmarkRow(
    val id: Int,
    val message: PostCellItem,
)
