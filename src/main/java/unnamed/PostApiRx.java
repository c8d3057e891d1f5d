/*
 * Retrofit service interface for message posts, deferred posts, pins, read markers, bot actions
 * and post search. Paths have no leading slash, so Retrofit resolves them against the configured
 * base URL.
 */
package unnamed;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Single;

/**
 * Retrofit endpoint definitions. Each method returns a Single for its request.
 */
public interface PostApiRx {
    @DELETE("msg/deferred/{id}")
    Single<Object> deleteDeferredPost(@Path("id") int id);

    @HTTP(hasBody = true, method = "DELETE", path = "amsg/post/{chatId}/{postId}")
    Single<Object> deleteMessagePost(@Path("chatId") int chatId, @Path("postId") int postId, @Body DeleteMessageOptions updateMessagePostRq);

    @PUT("amsg/post/{chatId}/{postId}")
    Single<Post> editMessagePost(@Path("chatId") int chatId, @Path("postId") int postId, @Body PostRequest updateMessagePostRq);

    @GET("msg/deferred")
    Single<DeferredPostsDto> getDeferredPosts();

    @POST("msg/post/preview")
    Single<PostPreviewDto> getPostPreviewRx(@Body PostPreviewRequest messengerPostPreviewRq);

    /**
     * All ids are sent in one ids query string value.
     */
    @GET("msg/post")
    Single<PostsDto> getPosts(@Query("ids") String ids);

    @POST("msg/post/{chatId}/sync")
    Single<PostsSyncResponse> getPostsSync2(@Path("chatId") int chatId, @Body PostsSyncRequest postsSyncRq);

    /**
     * Returns a map from Integer keys to Integer values decoded from the response.
     */
    @GET("msg/lastread/{id}")
    Single<Map<Integer, Integer>> getReadPosts(@Path("id") int id);

    @POST("core/chat/{chatId}/pin/{postNo}")
    Single<Object> pinMessage(@Path("chatId") int chatId, @Path("postNo") int postNo);

    @POST("core/bot/action")
    Single<Object> postBotAction(@Body ChatActionRequest chatActionRequest);

    /**
     * order_type and limit are fixed in the path, and Retrofit leaves a null organization_id or
     * th_id out of the query.
     */
    @GET("posts/search?order_type=time&limit=50")
    Single<PostSearchResponse> searchPosts(@Query("q") String q, @Query("organization_id") Integer chatId, @Query("th_id") Integer threadId, @Query("page") int page);

    @POST("msg/deferred")
    Single<Object> sendDeferredPost(@Body SendDeferredPostParams sendDeferredPostParams);

    /**
     * Unlike the other endpoints, the path id here is a String.
     */
    @POST("amsg/post/{id}")
    Single<SendPostDto> sendMessagePost(@Path("id") String id, @Body PostRequest sendMessagePostRqDto);

    @DELETE("core/chat/{chatId}/pin/{postNo}")
    Single<Object> unpinMessage(@Path("chatId") int chatId, @Path("postNo") int postNo);
}
