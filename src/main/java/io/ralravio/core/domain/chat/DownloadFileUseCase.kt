package io.ralravio.core.domain.chat

import io.ralravio.core.data.file.FileDownloader
import io.ralravio.core.data.file.saveFile
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RalravioFile

/** Downloads a post's file and saves a copy to the device's gallery or Downloads. */
class DownloadFileUseCase @Inject constructor(private val fileDownloader: FileDownloader) {

    enum class Destination { GALLERY, DOWNLOADS }

    /** False when the download or the copy fails. */
    suspend fun download(file: RalravioFile, destination: Destination): Boolean = withContext(Dispatchers.IO) {
        val target = if (destination == Destination.DOWNLOADS) FileDownloader.DownloadTarget.DOWNLOADS else FileDownloader.DownloadTarget.GALLERY
        // A failed request throws out of the download.
        try {
            fileDownloader.saveFile(file, target)
        } catch (e: IOException) {
            false
        }
    }
}
