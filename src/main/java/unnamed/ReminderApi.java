/*
 * Declares the reminder HTTP endpoints under msg/remind for Retrofit: create, edit, list, delete
 * and a summary sync. Each method is a Kotlin suspend function seen from Java, with a trailing
 * Continuation and a result of Either whose left side is ApiError2.
 */
package unnamed;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;
import arrow.core.Either;

public interface ReminderApi {
    @POST("msg/remind")
    Object createReminder(@Body CreateReminderRequest createReminderRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @PUT("msg/remind/{id}")
    Object editReminder(@Path("id") int id, @Body EditReminderRequest editReminderRequest, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    /**
     * The query parameters come from the map's entries, so the caller chooses the filters.
     */
    @GET("msg/remind")
    Object getReminders(@QueryMap Map<String, String> map, Continuation<? super Either<? extends ApiError2, RemindersResponse>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "msg/remind/{id}")
    Object removeReminder(@Path("id") int id, Continuation<? super Either<? extends ApiError2, ? extends Object>> continuation);

    @GET("msg/remind/summary")
    Object syncReminders(Continuation<? super Either<? extends ApiError2, RemindersSummaryDto>> continuation);
}
