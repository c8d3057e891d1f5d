package unnamed

import arrow.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the local SDP offer to the media server over HTTP with the session key and gives the
 * server's answer (body and answer in SdpSignaling's form). The media server is not here, so the
 * path is unchecked.
 */
class SdpOfferTransport(
    private val okHttpClient: OkHttpClient,
    private val host: String,
    private val accessTokenProvider: () -> String?,
) {
    suspend fun sendOffer(offer: LocalOffer): Either<SessionResult, RemoteAnswer> {
        val token = accessTokenProvider()
        if (token.isNullOrEmpty()) return Either.Left(SessionResult.NoAuthKey)
        val request = Request.Builder()
            .url("https://$host/$PATH")
            .header("Authorization", token)
            .post(SdpSignaling.INSTANCE.buildRequestBody(offer).toRequestBody("application/json".toMediaType()))
            .build()
        return withContext(Dispatchers.IO) {
            try {
                okHttpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        Either.Left(SessionResult.Transport("sdp offer http=${response.code}"))
                    } else {
                        SdpSignaling.INSTANCE.parseAnswer(body)?.let { Either.Right(it) }
                            ?: Either.Left(SessionResult.BadResponse("sdp offer: no answer"))
                    }
                }
            } catch (e: java.io.IOException) {
                Either.Left(SessionResult.Transport(e.toString(), e))
            }
        }
    }

    private companion object {
        const val PATH = "session/sdp-offer"
    }
}
