package io.ralravio.core.data.file

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import io.ralravio.core.data.mappers.FileLocalLinkMapper
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.FileLocalLinkDao
import unnamed.FileLocalLinkEntity
import unnamed.ImageUrlProvider
import unnamed.RalravioFile
import unnamed.SchedulersProvider
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry

/**
 * Files of posts fetched from the file host with the system DownloadManager (the session cookie
 * goes with each request) into the app's own download folder, and saved on to the device's
 * Downloads or gallery on request.
 */
class DownloadsRepository @Inject constructor(
    private val context: Context,
    private val fileLocalLinkDao: FileLocalLinkDao,
    private val schedulers: SchedulersProvider,
    private val fileLocalLinkMapper: FileLocalLinkMapper,
    private val cookieJar: PersistentCookieJar,
    private val imageUrlProvider: ImageUrlProvider,
    private val fileRepository: FileRepository,
    sessionCleanerRegistry: SessionCleanerRegistry,
) : SessionCleaner {

    /** Where a download ends up: only in the app's folder, or also in the gallery. */
    enum class Destination { INTERNAL_STORAGE, GALLERY }

    /** Where save() puts a copy of a downloaded file. */
    enum class Target { DOWNLOADS, GALLERY }

    /** The download was taken back before it finished (its id left activeDownloads). */
    class DownloadCancelledException : IOException("download cancelled")

    /** The running downloads: DownloadManager id to file guid. */
    val activeDownloads: MutableMap<Long, String> = ConcurrentHashMap()

    /** The running download of each file guid. */
    val guidDownloads: MutableMap<String, Long> = ConcurrentHashMap()

    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    init {
        sessionCleanerRegistry.register(this)
    }

    /** The local copy of the file, whether it was downloaded yet or not: in the app's files folder, where the audio row reads it. */
    fun getAndroidFile(file: RalravioFile): File =
        File(context.getExternalFilesDir(null), file.getFileStorageName())

    fun isDownloaded(file: RalravioFile): Boolean =
        findActiveDownload(file) == null && getAndroidFile(file).exists()

    /** The DownloadManager id of the file's running download, if one runs. */
    fun findActiveDownload(file: RalravioFile): Long? = guidDownloads[file.guid]

    /** The bytes loaded of the file's running download (the chat's file row shows them of the file's size); null when none runs. */
    fun getDownloadProgress(file: RalravioFile): Long? {
        val id = findActiveDownload(file) ?: return null
        return query(id)?.bytesLoaded ?: 0L
    }

    /**
     * Downloads the file once (a file already here is not fetched again) and gives the local copy;
     * GALLERY also saves it to the gallery.
     */
    fun download(file: RalravioFile, destination: Destination): Single<File> {
        val local = Single.defer {
            val target = getAndroidFile(file)
            if (isDownloaded(file)) Single.just(target) else fetch(file, target)
        }
        val result = if (destination == Destination.GALLERY) local.flatMap { save(file, Target.GALLERY) } else local
        return result.subscribeOn(schedulers.io())
    }

    /** Copies the downloaded file to the device's Downloads or gallery; gives the local copy. */
    fun save(file: RalravioFile, target: Target): Single<File> = Single.fromCallable {
        val source = getAndroidFile(file)
        if (!source.exists()) throw IOException("not downloaded: ${file.guid}")
        copyToMediaStore(context, source, file.name, file.mimeType, target == Target.DOWNLOADS)
        source
    }.subscribeOn(schedulers.io())

    override fun clear() {
        activeDownloads.keys.forEach { downloadManager.remove(it) }
        activeDownloads.clear()
        guidDownloads.clear()
    }

    private class Status(val state: Int, val bytesLoaded: Long)

    private fun fetch(file: RalravioFile, target: File): Single<File> {
        val id = enqueue(file, target)
        // Polls the DownloadManager once a second until the download ends or is taken back.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .map {
                val status = query(id) ?: Status(DownloadManager.STATUS_FAILED, 0L)
                // A download that left activeDownloads before it finished was taken back.
                if (status.state != DownloadManager.STATUS_SUCCESSFUL && !activeDownloads.containsKey(id)) {
                    downloadManager.remove(id)
                    throw DownloadCancelledException()
                }
                status
            }
            .filter { it.state == DownloadManager.STATUS_SUCCESSFUL || it.state == DownloadManager.STATUS_FAILED }
            .firstOrError()
            .map { status ->
                if (status.state != DownloadManager.STATUS_SUCCESSFUL) throw IOException("download failed: ${file.guid}")
                fileLocalLinkDao.insertFileLocalLink(FileLocalLinkEntity(file.guid, target.name, target.path, id))
                target
            }
            .doOnDispose { downloadManager.remove(id) }
            .doFinally {
                activeDownloads.remove(id)
                guidDownloads.remove(file.guid, id)
            }
    }

    @Synchronized
    private fun enqueue(file: RalravioFile, target: File): Long {
        guidDownloads[file.guid]?.let { return it }
        val url = imageUrlProvider.getImageUrl(file, 0L).url
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(file.name)
            .setDestinationUri(Uri.fromFile(target))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        val cookies = url.toHttpUrlOrNull()?.let { cookieJar.loadForRequest(it) }.orEmpty()
        if (cookies.isNotEmpty()) {
            request.addRequestHeader("Cookie", cookies.joinToString("; ") { "${it.name}=${it.value}" })
        }
        val id = downloadManager.enqueue(request)
        activeDownloads[id] = file.guid
        guidDownloads[file.guid] = id
        return id
    }

    private fun query(id: Long): Status? =
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val state = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            Status(state, done)
        }
}

/** Copies [source] to the device's Downloads ([toDownloads]) or gallery, under [name] and [mimeType]. */
fun copyToMediaStore(context: Context, source: File, name: String, mimeType: String?, toDownloads: Boolean) {
    val mime = mimeType ?: "application/octet-stream"
    val folder = when {
        toDownloads -> Environment.DIRECTORY_DOWNLOADS
        mime.startsWith("video/") -> Environment.DIRECTORY_MOVIES
        else -> Environment.DIRECTORY_PICTURES
    }
    val collection = when {
        toDownloads -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        mime.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, mime)
        put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(collection, values) ?: throw IOException("no place to save $name")
    resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
        ?: throw IOException("cannot write $uri")
}
