package unnamed

/**
 * id and uniqueName are non-null; only name may be null.
 */
internal data class GroupSearchItemDto(
    @gs9("id") val id: Int,
    @gs9("unique_name") val uniqueName: String,
    @gs9("name") val name: String?
)
