package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;
import arrow.core.Either;

public interface MessageReactionApi {

    /**
     * Retrofit leaves out a query value that is null, so a null isRead sends no is_read filter at
     * all. The trailing Continuation argument carries the typed Either back to the caller.
     */
    @GET("msg/reaction")
    Object getReactionFeed(
            @Query("type") String type,
            @Query("is_read") Boolean isRead,
            @Query("page") int page,
            Continuation<? super Either<? extends ApiError2, ReactionFeedResponseDto>> continuation);

    /**
     * The reaction goes in the JSON body, and the post is addressed only by the two path segments.
     */
    @POST("msg/post/{chatId}/{postNo}/reaction")
    Object reactToPost(
            @Path("chatId") int chatId,
            @Path("postNo") int postNo,
            @Body ReactToPostBody reactionType,
            Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @GET("msg/post/{chatId}/{postNo}/reaction")
    Object getReactionsToPost(
            @Path("chatId") int chatId,
            @Path("postNo") int postNo,
            Continuation<? super Either<? extends ApiError2, ReactionsToPostDto>> continuation);

    /** The reactions the app offers (ReactionsListRepository's sync). */
    @GET("msg/reaction/list")
    Object getReactionsList(Continuation<? super Either<? extends ApiError2, ReactionsResponse>> continuation);

}
