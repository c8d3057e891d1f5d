package io.ralravio.core.domain.chat

import io.ralravio.core.data.file.FileDownloader
import io.ralravio.core.data.file.copyToMediaStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RalravioFile

/** Downloads a post's file and saves a copy to the device's gallery or Downloads. */
class DownloadFileUseCase @Inject constructor(private val fileDownloader: FileDownloader) {

    enum class Destination { GALLERY, DOWNLOADS }

    /** False when the download or the copy fails. */
    suspend fun download(file: RalravioFile, destination: Destination): Boolean {
        val local = fileDownloader.download(file) ?: return false
        return withContext(Dispatchers.IO) {
            runCatching { copyToMediaStore(fileDownloader.context, local, file, destination == Destination.DOWNLOADS) }.isSuccess
        }
    }
}
