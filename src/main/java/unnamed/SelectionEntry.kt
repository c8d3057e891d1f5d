package unnamed

/** An id selected under a key (the chat screen keeps its selected post per chat) and when, in ms. */
data class SelectionEntry(val chatId: Int, val timestamp: Long)
