package unnamed

import arrow.core.Either
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The coroutine form of PostApiRx's post actions, on the same paths.
 */
interface PostApiV2 {

    @GET("msg/post")
    suspend fun getPosts(@Query("ids") ids: String): Either<ApiError2, PostsDto>

    /** Who read the post: each reader's user id with the time they read it (ISO-8601). */
    @GET("msg/post/{chatId}/{postNo}/read")
    suspend fun whoReadPost(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Either<ApiError2, Map<Int, String>>

    /** Each member's read mark in the chat: user id to the last post number read. */
    @GET("msg/lastread/{id}")
    suspend fun getReadPosts(@Path("id") chatId: Int): Either<ApiError2, Map<Int, Int>>

    @POST("amsg/post/{id}")
    suspend fun sendMessagePost(@Path("id") chatId: String, @Body postRequest: PostRequest): Either<ApiError2, SendPostDto>

    @PUT("amsg/post/{chatId}/{postId}")
    suspend fun editMessagePost(@Path("chatId") chatId: Int, @Path("postId") postNo: Int, @Body body: PostRequest): Either<ApiError2, PostDto>

    @HTTP(hasBody = true, method = "DELETE", path = "amsg/post/{chatId}/{postId}")
    suspend fun deleteMessagePost(@Path("chatId") chatId: Int, @Path("postId") postNo: Int, @Body options: DeleteMessageOptions): Either<ApiError2, Unit>

    @POST("amsg/post/forward")
    suspend fun forwardPosts(@Body body: ForwardRequest): Either<ApiError2, Unit>

    @POST("core/chat/{chatId}/pin/{postNo}")
    suspend fun pinMessage(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Either<ApiError2, Unit>

    @DELETE("core/chat/{chatId}/pin/{postNo}")
    suspend fun unpinMessage(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Either<ApiError2, Unit>

    @POST("core/bot/action")
    suspend fun postBotAction(@Body request: ChatActionRequest): Either<ApiError2, Unit>

    /** Deletes the chat's posts created between from and to; answers how many were deleted. */
    @POST("msg/post/clear")
    suspend fun clearPosts(@Body request: ClearPostsRequest): Either<ApiError2, ClearPostsResponse>
}
