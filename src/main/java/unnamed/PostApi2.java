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

/**
 * Retrofit endpoint definitions. Each method returns a k1a for its request.
 */
public interface PostApi2 {
    @DELETE("msg/deferred/{id}")
    k1a<Object> deleteDeferredPost(@Path("id") int id);

    @HTTP(hasBody = true, method = "DELETE", path = "amsg/post/{chatId}/{postId}")
    k1a<Object> deleteMessagePost(@Path("chatId") int chatId, @Path("postId") int postId, @Body DeleteMessagePostRequest updateMessagePostRq);

    @PUT("amsg/post/{chatId}/{postId}")
    k1a<Post> editMessagePost(@Path("chatId") int chatId, @Path("postId") int postId, @Body MessagePostRequest updateMessagePostRq);

    @GET("msg/deferred")
    k1a<DeferredPostsDto> getDeferredPosts();

    @POST("msg/post/preview")
    k1a<PostPreviewData> getPostPreviewRx(@Body PostPreviewRequest messengerPostPreviewRq);

    /**
     * ids goes out as one query value, so callers supply the already-joined form.
     */
    @GET("msg/post")
    k1a<PostsDto> getPosts(@Query("ids") String ids);

    @POST("msg/post/{chatId}/sync")
    k1a<PostsSyncResponse> getPostsSync2(@Path("chatId") int chatId, @Body PostsSyncRequest postsSyncRq);

    /**
     * The response body is read as a map from integer keys to integer values.
     */
    @GET("msg/lastread/{id}")
    k1a<Map<Integer, Integer>> getReadPosts(@Path("id") int id);

    @POST("core/chat/{chatId}/pin/{postNo}")
    k1a<Object> pinMessage(@Path("chatId") int chatId, @Path("postNo") int postNo);

    @POST("core/bot/action")
    k1a<Object> postBotAction(@Body ChatActionRequest chatActionRequest);

    @GET("posts/search?order_type=time&limit=50")
    k1a<PostSearchResponse> searchPosts(@Query("q") String q, @Query("organization_id") Integer chatId, @Query("th_id") Integer threadId, @Query("page") int page);

    @POST("msg/deferred")
    k1a<Object> sendDeferredPost(@Body SendDeferredPostParams sendDeferredPostParams);

    /**
     * The path id is a String here, unlike the int ids of the other endpoints.
     */
    @POST("amsg/post/{id}")
    k1a<SendPostDto> sendMessagePost(@Path("id") String id, @Body MessagePostRequest sendMessagePostRqDto);

    @DELETE("core/chat/{chatId}/pin/{postNo}")
    k1a<Object> unpinMessage(@Path("chatId") int chatId, @Path("postNo") int postNo);
}
