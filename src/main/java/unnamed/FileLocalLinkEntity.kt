/*
 * Holds a file's guid with its local name, path and download id.
 */
package unnamed

data class FileLocalLinkEntity(
    val guid: String,
    val localName: String,
    val localPath: String,
    val downloadId: Long,
)
