package unnamed

/**
 * The clear-history screen's argument: the chat whose history it clears. The fragment reads it
 * from its arguments under "chat_id".
 */
data class ClearHistoryParams(val id: Int)
