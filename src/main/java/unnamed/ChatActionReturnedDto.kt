package unnamed

/**
 * Carries only the chat id, annotated with the key chat_id.
 */
data class ChatActionReturnedDto(
    @gs9("chat_id") val chatId: Int,
)
