package unnamed

/**
 * sizeBytes may be null, and localPath is null unless given.
 */
data class PickedFile(
    val uri: String,
    val name: String,
    val sizeBytes: Long?,
    /**
     * Локальный путь к файлу.
     */
    val localPath: String? = null,
)
