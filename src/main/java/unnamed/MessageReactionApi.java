package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageReactionApi {

    /**
     * Retrofit leaves out a query value that is null, so a null isRead sends no is_read filter at
     * all. The trailing vg2 argument carries the typed RequestResult back to the caller.
     */
    @GET("msg/reaction")
    Object getReactionFeed(
            @Query("type") String type,
            @Query("is_read") Boolean isRead,
            @Query("page") int page,
            vg2<? super RequestResult<? extends ApiError, ReactionFeedResponseDto>> continuation);

    /**
     * The reaction goes in the JSON body, and the post is addressed only by the two path segments.
     */
    @POST("msg/post/{chatId}/{postNo}/reaction")
    Object reactToPost(
            @Path("chatId") int chatId,
            @Path("postNo") int postNo,
            @Body ReactToPostBody reactionType,
            vg2<? super RequestResult<? extends ApiError, ? extends Object>> continuation);

    @GET("msg/post/{chatId}/{postNo}/reaction")
    Object getReactionsToPost(
            @Path("chatId") int chatId,
            @Path("postNo") int postNo,
            vg2<? super RequestResult<? extends ApiError, ReactionsToPostDto>> continuation);

}
