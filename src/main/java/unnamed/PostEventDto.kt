package unnamed

/**
 * data is nullable, so an event may arrive with only its type.
 */
data class PostEventDto(
    @field:gs9("type") val type: String,
    @field:gs9("data") val data: PostEventDataDto?,
)
