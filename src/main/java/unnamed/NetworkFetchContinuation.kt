/*
 * Handles a network response for a fetch. It stores the result of gw6.d in the shared snapshot
 * reference and rejects any status outside 2xx other than 304 with HttpException. It then builds a
 * NETWORK-tagged q9a from the snapshot when one exists, or otherwise from the response body.
 */
package unnamed

import coil3.network.HttpException
import kotlin.jvm.internal.Ref

class NetworkFetchContinuation(
    private val snapshot: Ref.ObjectRef<d43.c?>,
    private val fetcher: gw6,
    private val cacheResponse: Ref.ObjectRef<ax6?>,
    private val networkRequest: uw6,
) : suspend (ax6) -> q9a? {

    override suspend fun invoke(response: ax6): q9a? {
        // Runs before the status check, so snapshot changes even when the response is then
        // rejected.
        snapshot.element = gw6.d(fetcher, snapshot.element, cacheResponse.element, networkRequest, response)

        // Only 2xx and 304 responses are accepted.
        val code = response.a
        if ((200 > code || code >= 300) && code != 304) {
            throw HttpException(response)
        }

        val cached = snapshot.element
        if (cached != null) {
            cacheResponse.element = fetcher.i(cached)
            val cache = fetcher.h(snapshot.element!!)
            val mimeType = gw6.f(fetcher.a_4, cacheResponse.element?.d?.a())
            return q9a(cache, mimeType, aq2.NETWORK)
        }

        val body = response.e
        if (body == null) {
            error("body == null")
            return null
        }
        val buffer = knb.a(body)
        // An empty body yields null instead of a result.
        if (buffer.b_3 > 0L) {
            val fileSystem = fetcher.e()
            val source = t9a(buffer, fileSystem, null)
            val mimeType = gw6.f(fetcher.a_4, response.d.a())
            return q9a(source, mimeType, aq2.NETWORK)
        }
        return null
    }
}
