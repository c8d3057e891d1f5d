package unnamed

data class ShowChatRequest(
    @field:gs9("chat_id")
    val chatId: Int,
)
