package unnamed

/**
 * chatId is serialized under the JSON key chat_id.
 */
internal data class CreateCallRequest(
    @JsonName("chat_id")
    val chatId: Int,
)
