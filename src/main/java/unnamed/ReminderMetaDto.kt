package unnamed

/**
 * Every field is nullable. The serialized names differ from the property names, for example
 * author_id.
 */
internal data class ReminderMetaDto(
    @gs9("title")
        val title: String?,
    @gs9("author_id")
        val authorId: Int?,
    @gs9("fromuniquename")
        val fromUniqueName: String?,
    @gs9("text")
        val text: String?,
)
