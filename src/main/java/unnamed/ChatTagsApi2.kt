/*
 * Retrofit declarations for user/chat/tags: GET reads tags, PUT adds a chat to a named tag, and
 * DELETE removes a chat from a tag or, without chat_id, deletes the tag. Each call yields Either
 * with ApiError2 on the left.
 */
package unnamed

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import arrow.core.Either

interface ChatTagsApi2 {
    /**
     * Retrofit omits sync_time when it is null.
     */
    @GET("user/chat/tags")
    suspend fun getTags(
        @Query("sync_time") syncTime: String? = null,
    ): Either<ApiError2, TagsDto>

    @PUT("user/chat/tags")
    suspend fun addChatTag(
        @Query("name") name: String,
        @Query("chat_id") chatId: Int,
    ): Either<ApiError2, Unit>

    @DELETE("user/chat/tags")
    suspend fun removeChatTag(
        @Query("name") name: String,
        @Query("chat_id") chatId: Int,
    ): Either<ApiError2, Unit>

    @DELETE("user/chat/tags")
    suspend fun deleteTag(
        @Query("name") name: String,
    ): Either<ApiError2, Unit>
}
