package unnamed

/**
 * An image or a video of the device's gallery (MediaStore): its row id, content uri, display name,
 * and the duration (videos only) and size in bytes where the store holds them.
 */
data class MediaItem(
    val id: Long,
    val uri: String,
    val name: String,
    val isVideo: Boolean,
    val duration: Long?,
    val sizeBytes: Long?,
)
