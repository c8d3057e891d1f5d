package unnamed

import arrow.core.Either
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Commands of a call session, posted to the media server that the call was given (HttpXCallTransport
 * builds the address); the session key that the server approved the client with goes along.
 * Bound in NetworkDiModule (built by XCallSessionApiProvider).
 */
interface XCallSessionApi {

    @POST
    suspend fun post(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: JsonObject,
    ): Either<ApiError2, ResponseBody>
}
