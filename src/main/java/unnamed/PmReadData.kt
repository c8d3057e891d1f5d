package unnamed

/** A private chat's read marker from the socket: the chat and the last post the other side read. */
data class PmReadData(
    val postNo: Int,
    val chatId: Int,
)
