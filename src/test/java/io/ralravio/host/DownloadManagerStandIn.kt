package io.ralravio.host

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

/**
 * The host's stand-in for Android's download service (the system's download provider behind DownloadManager), which
 * Robolectric lacks: its own shadow only keeps the requests. Here each enqueued request is fetched on a thread of its
 * own from its URL, with the headers the app added to it (the session's cookie), into its destination file; query()
 * tells its status and bytes (pending, running, then successful or failed) and filters by status as the service does,
 * the end is broadcast to the app as ACTION_DOWNLOAD_COMPLETE, and remove() stops a download and deletes its file.
 * A Robolectric shadow: the start and the tests that download name it in their config.
 */
@Implements(DownloadManager::class)
class DownloadManagerStandIn : ShadowDownloadManager() {

    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        val id = super.enqueue(request)
        update(request) { status = DownloadManager.STATUS_PENDING }
        thread(isDaemon = true, name = "download $id") { fetch(id, request) }
        return id
    }

    @Implementation
    override fun remove(vararg ids: Long): Int {
        val requests = synchronized(LOCK) { ids.toList().mapNotNull { getRequest(it) } }
        return super.remove(*ids).also { requests.forEach { File(shadowOf(it).destination.path!!).delete() } }
    }

    /** The service's status filter (Query.setFilterByStatus), which the host's shadow leaves out. */
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor = synchronized(LOCK) {
        val flags = ReflectionHelpers.getField<Int?>(query, "mStatusFlags") ?: return super.query(query)
        val ids = shadowOf(query).ids?.toList()
            ?: ReflectionHelpers.getStaticField<Map<Long, DownloadManager.Request>>(ShadowDownloadManager::class.java, "requestMap").keys
        super.query(DownloadManager.Query().setFilterById(*ids.filter { id -> getRequest(id)?.let { shadowOf(it).status and flags != 0 } == true }.toLongArray()))
    }

    private fun fetch(id: Long, request: DownloadManager.Request) {
        val shadow = shadowOf(request)
        val target = File(shadow.destination.path!!)
        val done = try {
            val connection = URL(shadow.uri.toString()).openConnection() as HttpURLConnection
            shadow.requestHeaders.forEach { connection.addRequestProperty(it.first, it.second) }
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
            update(request) { status = DownloadManager.STATUS_RUNNING; totalSize = connection.contentLengthLong }
            target.parentFile?.mkdirs()
            connection.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0 || removed(id, request)) break
                        output.write(buffer, 0, read)
                        update(request) { bytesSoFar += read }
                    }
                }
            }
            true
        } catch (e: IOException) {
            false
        }
        // A removed download's file was deleted, and it tells nothing more.
        if (removed(id, request)) {
            target.delete()
            return
        }
        if (!done) target.delete()
        update(request) { status = if (done) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED }
        val app = RuntimeEnvironment.getApplication()
        Handler(Looper.getMainLooper()).post {
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    private fun removed(id: Long, request: DownloadManager.Request) = synchronized(LOCK) { getRequest(id) !== request }

    /** The host's shadow reads its requests under this lock. */
    private fun update(request: DownloadManager.Request, change: ShadowRequest.() -> Unit) = synchronized(LOCK) { shadowOf(request).change() }

    private companion object {
        val LOCK = ShadowDownloadManager::class.java
    }
}
