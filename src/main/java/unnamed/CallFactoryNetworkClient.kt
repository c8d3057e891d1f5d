/*
 * Adapts a CallFactory to NetworkClient: it enqueues the converted request, suspends until the
 * callback resumes, and cancels the call if the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import coil3.network.NetworkResponse

@JvmInline
value class CallFactoryNetworkClient(private val callFactory: CallFactory) : NetworkClient {
  override suspend fun <R> execute(request: NetworkRequest, block: suspend (NetworkResponse) -> R): R {
    val call = callFactory.newCall(toHttpRequest(request))
    val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
      continuation.invokeOnCancellation { call.cancel() }
      call.enqueue(ContinuationCallback(continuation))
    }
    // The response is closed after block returns or throws.
    return response.use { block(toNetworkResponse(it)) }
  }
}
