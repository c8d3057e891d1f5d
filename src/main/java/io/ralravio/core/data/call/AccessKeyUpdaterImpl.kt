/*
 * Turns the CallApi response for a call id into an AccessResult. A non-empty key is Granted and a
 * missing key is Denied. Failures are split by kind: network and unexpected errors, server errors
 * and statuses 408 or 429 become Unavailable, and other HTTP codes become Denied.
 */
package io.ralravio.core.data.call

import io.ralravio.webrtc.webrtc.AccessResult
import javax.inject.Inject
import unnamed.AccessKeyUpdater
import unnamed.CallApi
import unnamed.CreateCallRequest
import unnamed.HttpErrorInfo
import unnamed.NetworkErrorInfo
import unnamed.ThrowableUtils
import unnamed.UnexpectedErrorInfo
import arrow.core.Either

internal class AccessKeyUpdaterImpl @Inject constructor(
    private val client: CallApi
) : AccessKeyUpdater {

    override suspend fun getAccessKey(callId: Int): AccessResult {
        return when (val resp = client.call(CreateCallRequest(callId))) {
            is Either.Right -> {
                // orEmpty followed by ifEmpty maps both a null key and an empty key to null, so
                // either case yields Denied("noKey").
                val key = resp.value.accessKey.orEmpty().ifEmpty { null }
                key?.let { AccessResult.Granted(it) } ?: AccessResult.Denied("noKey")
            }
            is Either.Left -> when (val err = resp.value) {
                is NetworkErrorInfo -> AccessResult.Unavailable("ex=${ThrowableUtils.describe(err.error)}")
                is UnexpectedErrorInfo -> AccessResult.Unavailable("ex=${ThrowableUtils.describe(err.error)}")
                is HttpErrorInfo -> {
                    val code = err.code
                    // For example, 503 or 429 gives Unavailable("http=503") or
                    // Unavailable("http=429"), while 404 gives Denied("http=404").
                    if (code >= 500 || code in NO_RETRY_STATUSES) {
                        AccessResult.Unavailable("http=$code")
                    } else {
                        AccessResult.Denied("http=$code")
                    }
                }
                // ApiError2 has only the three kinds above.
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private companion object {
        // Statuses below 500 that are still reported as unavailable rather than denied
        val NO_RETRY_STATUSES = setOf(408, 429)
    }
}
