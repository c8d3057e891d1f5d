/*
 * Retrofit interface for user presence. A GET fetches presences keyed by integer ID, and a POST
 * sends a presence state; both are suspending calls that return an Either of ApiError2 or the
 * result.
 */
package unnamed;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;
import arrow.core.Either;

public interface PresenceApi {

    @GET("user/presence")
    Object getInitialPresences(Continuation<? super Either<? extends ApiError2, ? extends Map<Integer, UserPresence>>> continuation);

    @POST("user/presence")
    Object setPresence(@Body PresenceState presenceState, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);
}
