/*
 * Links a guid to a local file name, path and download id.
 */
package unnamed

data class FileLocalLink(
    val guid: String,
    val localName: String,
    val localPath: String,
    val downloadId: Long
)
