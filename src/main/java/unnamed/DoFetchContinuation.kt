/*
 * Builds a network fetch result from a response: it reads the body, failing if the body is absent,
 * and takes the MIME type from the URL and Content-Type.
 */
package unnamed

import coil3.network.NetworkFetcher
import coil3.network.NetworkResponse

internal suspend fun NetworkFetcher.doFetchContinuation(response: NetworkResponse): SourceFetchResult {
    val body = response.body ?: error("body == null")
    val source = readBody(body)
    val mimeType = getMimeType(url, response.headers.contentType())
    return SourceFetchResult(source, mimeType, DataSource.NETWORK)
}
