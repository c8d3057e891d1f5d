package unnamed

/**
 * chatIds is a Set, so it holds each chat id once.
 */
data class TagDto(
  @field:JsonField("tag") val tag: String,
  @field:JsonField("chat_ids") val chatIds: Set<Int>
)
