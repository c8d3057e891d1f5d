package io.ralravio.core.domain.chat

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import io.ralravio.core.data.file.FileDownloader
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
        val mime = file.mimeType ?: "application/octet-stream"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                if (destination == Destination.DOWNLOADS) Environment.DIRECTORY_DOWNLOADS else Environment.DIRECTORY_PICTURES,
            )
        }
        val collection = when {
            destination == Destination.DOWNLOADS -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
            mime.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        return withContext(Dispatchers.IO) {
            val resolver = fileDownloader.context.contentResolver
            val uri = resolver.insert(collection, values) ?: return@withContext false
            resolver.openOutputStream(uri)?.use { out -> local.inputStream().use { it.copyTo(out) } } != null
        }
    }
}
