package unnamed

/**
 * Every field is nullable with a null default, so any may be absent.
 */
data class ChatFilesDto(
    @field:JsonField("status")
    val status: String? = null,
    @field:JsonField("page")
    val page: Int? = null,
    @field:JsonField("count")
    val count: Int? = null,
    @field:JsonField("files")
    val files: List<ChatFileDto>? = null
)
