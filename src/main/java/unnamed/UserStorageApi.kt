/*
 * Retrofit endpoints for user/storage: two GETs read it, raw or parsed into an envelope, and a
 * POST writes it, each result an Either of ApiError2 or the response.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import arrow.core.Either

interface UserStorageApi {

    /**
     * A null syncTime is left out of the query; the raw String response keeps status and headers.
     */
    @GET("user/storage")
    suspend fun getUserStorage(@Query("sync_time") syncTime: String? = null): Either<ApiError2, Response<String>>

    @GET("user/storage")
    suspend fun getUserStorageEnvelope(): Either<ApiError2, UserStorageEnvelopeDto>

    /**
     * The reply body comes back undecoded, so the caller reads or closes it.
     */
    @POST("user/storage")
    suspend fun postUserStorage(@Body body: UserStorageWriteDto): Either<ApiError2, ResponseBody>
}
