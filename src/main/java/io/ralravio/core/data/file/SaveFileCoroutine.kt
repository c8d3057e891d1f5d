package io.ralravio.core.data.file

/**
 * Downloads file from server if needed, then saves it to requested target.
 * Returns `true` on success, `false` on any failure.
 */
suspend fun FileDownloader.saveFile(file: PostFile, target: FileDownloader.DownloadTarget): Boolean {
    // Only the local copy's existence is checked; an existing file is saved without downloading
    // again.
    val localFile = resolveFile(file)
    if (!localFile.exists()) {
        // Only the last emission counts. An empty flow yields null, which fails the success check
        // below.
        val downloaded = downloadFlow(file).lastOrNull()
        if (downloaded !is FileDownloader.DownloadResult.DownloadSuccess) return false
    }

    try {
        when (target) {
            FileDownloader.DownloadTarget.DOWNLOADS -> saveToDownloads(
                localFile,
                PostFile.limitDisplayName(file.name)
            )

            FileDownloader.DownloadTarget.GALLERY -> saveToGallery(
                localFile,
                PostFile.limitDisplayName(file.name)
            )
        }
    } catch (t: Throwable) {
        Log2.tag(LogCategory.STORAGE)
        // Only the exception class name is logged, not its message.
        Log2.error("save fail target=$target ex=${t::class.java.simpleName}")
        return false
    }

    return true
}
