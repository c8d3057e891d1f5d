/*
 * Declares the Retrofit calls for bookmarks as suspend functions, each returning an Either:
 * ApiError2 on the left, the body or Unit on the right. A single post is addressed by chat id and
 * post number in the path.
 */
package unnamed

import arrow.core.Either
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's bookmarked posts, newest first.
 */
interface BookmarkService {

    @POST("msg/bookmark/{chatId}/{postNo}")
    suspend fun addBookmark(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Either<ApiError2, Unit>

    @DELETE("msg/bookmark/{chatId}/{postNo}")
    suspend fun removeBookmark(@Path("chatId") chatId: Int, @Path("postNo") postNo: Int): Either<ApiError2, Unit>

    /**
     * The paging values go as query parameters, unlike the path segments of the other calls.
     */
    @GET("msg/bookmark")
    suspend fun getBookmarks(@Query("offset") offset: Int, @Query("limit") limit: Int): Either<ApiError2, BookmarksDto>

    @GET("msg/bookmark/{chatId}")
    suspend fun getBookmarksForChat(@Path("chatId") chatId: Int): Either<ApiError2, BookmarksDto>
}
