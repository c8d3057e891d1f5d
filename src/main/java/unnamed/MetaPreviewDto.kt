package unnamed

/**
 * Every field is nullable with a null default, so absent keys stay null.
 */
data class MetaPreviewDto(
    @gs9("url") val url: String? = null,
    @gs9("title") val title: String? = null,
    @gs9("description") val description: String? = null,
    @gs9("image") val image: String? = null
)
