/*
 * Declares Retrofit suspend endpoints for listing, adding, updating, deleting and sharing keyring
 * keys, each returning an Either of ApiError2 or a result.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import arrow.core.Either

interface KeyringApi {
    @GET("msg/keyring")
    suspend fun getMyKeys(): Either<ApiError2, Map<String, List<KeyItemDto>>>

    /**
     * Uses the same path as getMyKeys, narrowed by the chat_id query parameter; results come as
     * lists grouped in a map keyed by string.
     */
    @GET("msg/keyring")
    suspend fun getChatKeys(
        @Query("chat_id") chatId: Long,  // Id of chat
    ): Either<ApiError2, Map<String, List<KeyItemDto>>>

    /**
     * Add new key
     */
    @POST("msg/keyring")
    suspend fun postKey(
        @Body request: PostKeyRequest,
    ): Either<ApiError2, Unit>

    @PUT("msg/keyring")
    suspend fun updateKey(
        @Body request: KeyUpdateRequest,
    ): Either<ApiError2, Unit>

    /**
     * Remove key
     */
    @DELETE("msg/keyring")
    suspend fun deleteKey(
        @Query("key_id") keyId: String = "",
    ): Either<ApiError2, Unit>

    /**
     * The three share endpoints use one path and differ only by HTTP method.
     */
    @POST("msg/keyring/share")
    suspend fun shareKey(
        @Body request: ShareKeyRequest,
    ): Either<ApiError2, Unit>

    @GET("msg/keyring/share")
    suspend fun getSharedKey(): Either<ApiError2, SharedKeyResponse>

    @DELETE("msg/keyring/share")
    suspend fun cancelSharing(): Either<ApiError2, Unit>
}
