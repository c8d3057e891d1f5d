/*
 * Pairs the bytes loaded so far with the total byte count.
 */
package unnamed

data class FileDownloadProgress(
    val bytesLoaded: Long,
    val totalBytes: Long
)
