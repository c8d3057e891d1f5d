package unnamed

/**
 * Feed item pairing an upload state with a user's name, avatar and presence.
 */
data class PostFileUploadStatusItem(
    val fileUploadStatus: UploadState,
    val userName: String,
    val avatarUrl: ResourceUrl?,
    val presence: PresenceStatus,
) : PostItem()
