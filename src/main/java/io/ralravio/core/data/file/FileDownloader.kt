package io.ralravio.core.data.file

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import java.io.File
import java.io.IOException
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.lastOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ImageUrlProvider
import unnamed.RalravioFile

/**
 * Downloads a post's file from the file host into the app's cache, with the session's cookies.
 * A file is kept under its guid, so a second download of it is answered from the cache.
 */
class FileDownloader @Inject constructor(
    val context: Context,
    private val imageUrlProvider: ImageUrlProvider,
    private val cookieJar: PersistentCookieJar,
) {
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().cookieJar(cookieJar).build() }

    /** Where the local copy of [file] is kept. */
    fun resolveFile(file: RalravioFile): File =
        File(File(context.cacheDir, "downloads"), file.guid + "_" + RalravioFile.limitDisplayName(file.name))

    /** The local copy of [file], downloaded first when missing; null when the download fails. */
    suspend fun download(file: RalravioFile): File? {
        val local = resolveFile(file)
        if (local.exists()) return local
        return try {
            (downloadFlow(file).lastOrNull() as? DownloadResult.DownloadSuccess)?.file
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Downloads [file]: the bytes received so far after each chunk, then the local copy. A failed
     * request throws an IOException; a partial download never takes the local copy's place.
     */
    fun downloadFlow(file: RalravioFile): Flow<DownloadResult> = flow {
        val target = resolveFile(file)
        if (target.exists()) {
            emit(DownloadResult.DownloadSuccess(target))
            return@flow
        }
        val url = imageUrlProvider.getImageUrl(file, 0L).url
        target.parentFile?.mkdirs()
        val part = File(target.parentFile, target.name + ".part")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download failed: HTTP " + response.code)
            val body = response.body ?: throw IOException("download failed: no body")
            val total = body.contentLength()
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var downloaded = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        emit(DownloadResult.DownloadProgress(downloaded, total))
                    }
                }
            }
        }
        if (!part.renameTo(target)) throw IOException("download failed: cannot keep " + target.name)
        emit(DownloadResult.DownloadSuccess(target))
    }.flowOn(Dispatchers.IO)

    enum class DownloadTarget { DOWNLOADS, GALLERY }

    /** Copies [source] into the device's Downloads under [name]. */
    fun saveToDownloads(source: File, name: String) =
        copyToMediaStore(context, source, name, URLConnection.guessContentTypeFromName(name), true)

    /** Copies [source] into the device's gallery (pictures, or movies for a video) under [name]. */
    fun saveToGallery(source: File, name: String) =
        copyToMediaStore(context, source, name, URLConnection.guessContentTypeFromName(name), false)

    sealed class DownloadResult {
        /** [total] is -1 when the server does not tell the size. */
        data class DownloadProgress(val downloaded: Long, val total: Long) : DownloadResult()

        data class DownloadSuccess(val file: File) : DownloadResult()

        object DownloadCancelled : DownloadResult()
    }

    private companion object {
        const val BUFFER_SIZE = 64 * 1024
    }
}
