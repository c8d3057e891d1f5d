package unnamed;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PresenceApi {

    /**
     * Both calls use the same path relative to the Retrofit base URL. GET reads presences and POST
     * sends the state as the request body.
     */
    @GET("user/presence")
    Object getInitialPresences(Continuation3<? super RequestResult<? extends ApiError2, ? extends Map<Integer, UserPresence>>> continuation);

    @POST("user/presence")
    Object setPresence(@Body PresenceState presenceState, Continuation3<? super RequestResult<? extends ApiError2, ? extends Object>> continuation);
}
