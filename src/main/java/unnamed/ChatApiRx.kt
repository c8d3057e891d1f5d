/*
 * Retrofit declarations that return RxJava Singles. Each request runs when the Single is
 * subscribed, and an HTTP or parse failure ends it with an error. Calls whose answer body is not
 * used are typed Single<Any>.
 */
package unnamed

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Rx form of the chat calls that the chat list runs on io schedulers; same paths as ChatApi.
 */
interface ChatApiRx {

    @POST("core/chat/sync")
    fun syncChats(@Body request: SyncChatsRequest): Single<ChatListDto>

    @GET("core/chat")
    fun getChatByIdsRx(@Query("ids") ids: String): Single<ChatListDto>

    @POST("core/chat/{id}/show")
    fun showChat(@Path("id") id: Int, @Body request: ShowChatRequest): Single<Any>

    /**
     * Posts to the personal-chat path for userId and answers with the chat as ChatCreatedDto.
     */
    @POST("core/chat/pm/{userId}")
    fun submitNewPm(@Path("userId") userId: Int): Single<ChatCreatedDto>

    /**
     * A post goes under the amsg path root, not core/chat, with the chat id passed as text.
     */
    @POST("amsg/post/{id}")
    fun sendMessagePost(@Path("id") id: String, @Body request: PostRequest): Single<SendPostDto>

    /**
     * users fills a single path segment, so the caller joins several ids into one string;
     * removeUsersFromChat takes the same form.
     */
    @POST("core/chat/{id}/user/{users}")
    fun addUsersToChat(@Path("id") id: Int, @Path("users") users: String): Single<Any>

    @POST("core/chat/{id}/favorite")
    fun addToFavorites(@Path("id") id: String): Single<Any>

    @DELETE("core/chat/{id}/favorite")
    fun removeFromFavorites(@Path("id") id: String): Single<Any>

    @POST("core/chat/{id}/hide")
    fun hideChatRx(@Path("id") id: String): Single<Any>

    @POST("core/chat/{id}/leave")
    fun leaveChatRx(@Path("id") id: String): Single<Any>

    @POST("core/chat/{id}/read")
    fun markReadAllRx(@Path("id") id: String, @Body request: MarkReadAllRequest): Single<Any>

    // chatmembers: a chat's members and admins, as its manage-users screen changes them (admins only)
    @DELETE("core/chat/{id}/user/{users}")
    fun removeUsersFromChat(@Path("id") id: Int, @Path("users") users: String): Single<Any>

    /**
     * Admin rights are set and cleared per user: this POST sets them, and a DELETE on the same
     * path clears them.
     */
    @POST("core/chat/{chatId}/admin/{userId}")
    fun setChatAdmin(@Path("chatId") chatId: Int, @Path("userId") userId: Int): Single<Any>

    @DELETE("core/chat/{chatId}/admin/{userId}")
    fun unsetChatAdmin(@Path("chatId") chatId: Int, @Path("userId") userId: Int): Single<Any>
}
