/*
 * Retrofit endpoint that fetches chat tags. When syncTime is null, Retrofit leaves sync_time out
 * of the query.
 */
package unnamed

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ChatTagsApi {
    @GET("user/chat/tags")
    fun getTags(
        @Query("sync_time")
        syncTime: String? = null,
    ): Single<TagsDto>
}
