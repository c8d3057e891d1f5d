package unnamed

import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's bookmarks on the Rx Retrofit (BookmarkApiRxProvider); BookmarkRepositoryImpl hands
 * on to it.
 */
interface BookmarkApiRx {

    @POST("msg/bookmark/{chatId}/{postNo}")
    fun addBookmark(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Single<Any>

    @DELETE("msg/bookmark/{chatId}/{postNo}")
    fun removeBookmark(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Single<Any>

    @GET("msg/bookmark/{chatId}")
    fun getBookmarksForChat(@Path("chatId") chatId: Int): Single<BookmarksDto>
}
