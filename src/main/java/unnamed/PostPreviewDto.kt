package unnamed

/**
 * Wraps the parsed text list, annotated with the "data" name.
 */
data class PostPreviewDto(
    @gs9("data") val data: List<TextParsedDto>
)
