package unnamed

/**
 * Wraps a single string payload for a user storage write.
 */
data class UserStorageWriteDto(
    @gs9("data")
    val data: String
)
