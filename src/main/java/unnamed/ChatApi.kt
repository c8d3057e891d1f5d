package unnamed

import arrow.core.Either
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Chats of the signed-in user: lookup by ids, the chat list sync, and the per-user chat actions.
 * Ids go out as the path or query text the callers build (comma-joined for several).
 */
interface ChatApi {

    @GET("core/chat")
    suspend fun getChatByIds(@Query("ids") ids: String): Either<ApiError2, ChatListDto>

    @GET("core/chat/{id}")
    suspend fun getChat(@Path("id") id: Int): Either<ApiError2, ApiDto<ChatDto>>

    /**
     * Sends what the app holds; answers by ids the chats that are new or changed since then (the
     * app loads them through getChatByIds), the ids it may no longer see, and per held chat the
     * counts that moved. Its own path: ChatApiRx.syncChats answers the same request with whole
     * chats (ChatListDto) on core/chat/sync, and one path cannot answer both shapes.
     */
    @POST("core/chat/sync/ids")
    suspend fun syncChats(@Body request: SyncChatsRequest): Either<ApiError2, ChatSyncDto>

    @POST("core/chat/{id}/enter")
    suspend fun enterChat(@Path("id") id: String): Either<ApiError2, Unit>

    @POST("core/chat/{id}/hide")
    suspend fun hideChat(@Path("id") id: String): Either<ApiError2, Unit>

    @POST("core/chat/{id}/show")
    suspend fun showChat(@Path("id") id: Int, @Body request: ShowChatRequest): Either<ApiError2, Unit>

    @POST("core/chat/{id}/leave")
    suspend fun leaveChat(@Path("id") id: String): Either<ApiError2, Unit>

    @POST("core/chat/{id}/favorite")
    suspend fun addToFavorites(@Path("id") id: String): Either<ApiError2, Unit>

    @DELETE("core/chat/{id}/favorite")
    suspend fun removeFromFavorites(@Path("id") id: String): Either<ApiError2, Unit>

    @POST("core/chat/{id}/read")
    suspend fun markReadAll(@Path("id") id: String, @Body request: MarkReadAllRequest): Either<ApiError2, Unit>
}
