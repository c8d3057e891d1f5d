package unnamed

/**
 * Property names match the serialized keys given in the annotations.
 */
data class TypingThreadDto(
    @field:gs9("thread_id") val thread_id: Int,
    @field:gs9("chat_id") val chat_id: Int,
)
