package unnamed

import arrow.core.Either
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Calls in chats: start or join one, the calls going on (by chat id), and leaving through the media
 * server that the call was given.
 */
interface CallApi {

    @POST("core/call")
    suspend fun call(@Body request: CreateCallRequest): Either<ApiError2, CreateCallDto>

    @GET("core/call")
    suspend fun getCallState(): Either<ApiError2, JsonElement>

    @POST
    suspend fun leaveOrReject(@Url url: String, @Body request: LeaveCallRequest): Either<ApiError2, Unit>
}
