package unnamed

/**
 * Which of a chat's files a list shows: the images (the profile's media tab) or the other files
 * (its files tab). The server tells them apart by is_image.
 */
enum class FileCategory {
    MEDIA,
    FILES;

    fun isImage(): Boolean = this == MEDIA
}
