/*
 * Saves a file to the Downloads or gallery target, first running the download flow when the
 * resolved local copy does not exist. Only the final value of that flow counts, and any result
 * other than DownloadSuccess ends with false. A throwable from either save call also gives false
 * and is logged with the target and the exception class name.
 */
package io.ralravio.core.data.file

import kotlinx.coroutines.flow.lastOrNull
import timber.log.Timber
import unnamed.LogCategory
import unnamed.RalravioFile
import unnamed.tag

/**
 * Downloads file from server if needed, then saves it to requested target.
 * Returns `true` on success, `false` on any failure.
 */
suspend fun FileDownloader.saveFile(file: RalravioFile, target: FileDownloader.DownloadTarget): Boolean {
    val localFile = resolveFile(file)
    if (!localFile.exists()) {
        // lastOrNull collects the whole flow, so this suspends until the download ends; an empty
        // flow yields null and therefore false.
        val downloaded = downloadFlow(file).lastOrNull()
        if (downloaded !is FileDownloader.DownloadResult.DownloadSuccess) return false
    }

    try {
        when (target) {
            FileDownloader.DownloadTarget.DOWNLOADS -> saveToDownloads(
                localFile,
                RalravioFile.limitDisplayName(file.name)
            )

            FileDownloader.DownloadTarget.GALLERY -> saveToGallery(
                localFile,
                RalravioFile.limitDisplayName(file.name)
            )
        }
    } catch (t: Throwable) {
        Timber.tag(LogCategory.STORAGE)
        Timber.e("save fail target=$target ex=${t::class.java.simpleName}")
        return false
    }

    return true
}
