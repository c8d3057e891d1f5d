/*
 * A closed set of attachment kinds: a picked file, a media item, or a camera photo kept by its
 * path.
 */
package unnamed


sealed interface Attachment {
    data class File(
            val file: PickedFile,
    ) : Attachment

    data class Media(
            val media: MediaItem,
    ) : Attachment

    data class CameraPhoto(
            val path: String,
    ) : Attachment
}
