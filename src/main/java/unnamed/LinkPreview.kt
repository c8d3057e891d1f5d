package unnamed

/**
 * url and title are always set. description and imageUrl may be absent.
 */
data class LinkPreview(
    val url: String,
    val title: String,
    val description: String?,
    val imageUrl: String?
)
