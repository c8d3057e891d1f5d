/*
 * Holds counters for one upload. The percent is uploadedBytes×100/totalBytes, truncated: 250 of
 * 1000 gives 25, and a non-positive totalBytes gives 0.
 */
package unnamed

data class FileUploadInfo(
    val uploadId: String,
    val filePath: String = "",
    val fileName: String = "",
    val startTime: Long = 0L,
    val uploadedBytes: Long = 0L,
    val totalBytes: Long = 0L,
) {
    // Вычисляем процент загрузки
    fun getProgressPercent(): Int =
        if (totalBytes > 0) ((uploadedBytes * PERCENT) / totalBytes).toInt() else 0

    private companion object {
        const val PERCENT = 100
    }
}
