/*
 * List entry pairing a file upload status with its poster's name, avatar and presence.
 */
package unnamed

data class PostFileUploadStatusItem(
    val fileUploadStatus: UploadStatus,
    val userName: String,
    val avatarUrl: RalravioUrl?,
    val presence: PresenceStatus,
) : PostItem()
