package io.ralravio.core.network.health

import io.ralravio.core.network.host.DynamicHostUrlRepository
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLException
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.Endpoint
import okhttp3.Request

/**
 * Reports messaging HTTP traffic to the tracked hosts to [BackendHealthTracker]:
 * 5xx responses and I/O failures count as failures, other 4xx responses and
 * completed calls as successes.
 */
internal class HttpHealthReporter @Inject constructor(
    private val tracker: BackendHealthTracker,
    private val hostRepository: DynamicHostUrlRepository
) {
    class ResolvedHosts(
        val endpoint: Endpoint?,
        val api: String,
        val file: String
    )

    // Hosts of the current endpoint, rebuilt when the endpoint changes. The
    // default endpoint's hosts are tracked as well.
    @Volatile
    private var hosts = ResolvedHosts(null, "", "")

    private fun isTrackedHost(host: String): Boolean {
        val endpoint = hostRepository.getCurrentEndpoint()
        val cached = hosts
        /**
         * Compared by identity: a new endpoint object rebuilds the hosts even if it is equal. Two
         * threads may both rebuild, with the same result.
         */
        val resolved = if (cached.endpoint === endpoint) {
            cached
        } else {
            ResolvedHosts(endpoint, hostOf(endpoint.api), hostOf(endpoint.fileHost)).also { hosts = it }
        }
        return host == resolved.api || host == resolved.file ||
            host == DEFAULT_API_HOST || host == DEFAULT_FILE_HOST
    }

    /**
     * Callers capture this before sending and pass it back with the outcome.
     */
    public val generation: Int
        get() = tracker.generation

    public fun isTracked(request: Request): Boolean {
        val url = request.url
        if (!isTrackedHost(url.host)) return false
        // Requests with a multipart header are never reported.
        if (request.headers[MULTIPART_HEADER] != null) return false

        // Uploads are not tracked.
        val path = url.encodedPath
        if (path.startsWith(UPLOAD_PATH)) return false
        // Only messaging requests count; other categories are ignored.
        return RequestCategory.Companion.of(path) == RequestCategory.MESSAGING
    }

    /** SSL errors are not counted. */
    public fun onCallFailed(e: IOException, generation: Int) {
        if (e is SSLException) return
        // The source only tags the log line.
        val source = when (e) {
            is SocketTimeoutException, is InterruptedIOException -> SOURCE_TIMEOUT
            else -> SOURCE_IO
        }
        tracker.onFailure(source, gen = generation)
    }

    public fun onCallSucceeded(generation: Int) {
        tracker.onSuccess(generation)
    }

    /** Returns true for 4xx and 5xx codes, false for any other code. */
    public fun onResponseCode(code: Int, generation: Int): Boolean {
        // 401 is not reported to the tracker.
        if (code == UNAUTHORIZED) return true
        // Example: 503 is a failure logged with its code, 404 a success, and 302 returns false
        // without reporting.
        if (code >= FIRST_SERVER_ERROR) {
            tracker.onFailure(SOURCE_HTTP, code, generation)
            return true
        }
        // Any other 4xx still shows that the server is answering.
        if (code >= FIRST_CLIENT_ERROR) {
            tracker.onSuccess(generation)
            return true
        }
        return false
    }

    private companion object {
        const val SOURCE_IO = "io"
        const val SOURCE_TIMEOUT = "timeout"
        const val SOURCE_HTTP = "http"

        const val UNAUTHORIZED = 401
        const val FIRST_CLIENT_ERROR = 400
        const val FIRST_SERVER_ERROR = 500

        // Hosts of the default endpoint, always tracked.
        val DEFAULT_API_HOST = hostOf(Endpoint.DEFAULT.api)
        val DEFAULT_FILE_HOST = hostOf(Endpoint.DEFAULT.fileHost)

        /**
         * A string that does not parse as an HTTP or HTTPS URL is compared as it is, such as a
         * bare host name.
         */
        fun hostOf(url: String): String {
            val parsed = try {
                url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            return parsed?.host ?: url
        }

        const val MULTIPART_HEADER = "multipart"
        const val UPLOAD_PATH = "/upload"
    }
}
