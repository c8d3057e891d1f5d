package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;
import arrow.core.Either;

public interface VoteApi {
    /**
     * Both calls suspend and return a Either holding either an ApiError2 or the response.
     */
    @POST("msg/vote")
    Object createPoll(@Body CreatePollRequest request, Continuation<? super Either<? extends ApiError2, CreatePollResponseDto>> continuation);

    /**
     * voteUid fills the last path segment.
     */
    @PUT("msg/vote/{voteUid}")
    Object submitVote(@Path("voteUid") String voteUid, @Body SubmitVoteRequest submitVoteRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);
}
