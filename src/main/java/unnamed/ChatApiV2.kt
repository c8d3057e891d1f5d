package unnamed

import arrow.core.Either
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Making chats: a new chat, and entering a branch (a branch is a chat, so it is entered as one).
 */
interface ChatApiV2 {

    @POST("core/chat")
    suspend fun createNewChat(@Body request: CreateChatRequest): Either<ApiError2, ChatCreatedDto>

    @POST("core/chat/{id}/enter")
    suspend fun enterBranch(@Path("id") id: Int): Either<ApiError2, Unit>

    @POST("core/chat/{id}/branch")
    suspend fun createBranch(@Path("id") channelId: Int, @Body request: CreateBranchRequest): Either<ApiError2, ChatCreatedDto>
}
