/*
 * Retrofit declarations of the account calls, each an RxJava Single that emits one response or an
 * error. They cover the current profile, reading and writing settings, activation with the key
 * sent as a query parameter, do-not-disturb status, blocking a user by path id, renaming, the
 * two-step phone number change and profile deactivation.
 */
package unnamed;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApiRx {

    @Flagged
    @GET("user/me")
    Single<ProfileDto> getCurrentUserRx();

    @GET("user/settings")
    Single<UserSettingsWrapperDto> getUserSettings();

    @POST("user/settings")
    Single<Object> postUserSettings(@Body UserSettingsWrapperDto settings);

    @GET("user/activate")
    Single<Object> activateAccount(@Query("key") String key);

    @GET("msg/mentions/dnd")
    Single<DndStatusDto> getDndStatus();

    @POST("msg/mentions/dnd")
    Single<ApiDto<Object>> setDndStatus(@Body DurationConfig dndState);

    @PUT("/user/roster/{userId}/block")
    Single<Object> blockUser(@Path("userId") int userId);

    @POST("user/name")
    Single<Object> changeUsername(@Body ChangeUsernameRequest request);

    @POST("user/phonenumber/request")
    Single<Object> changePhoneNumber(@Body ChangePhoneNumberRequest request);

    @POST("user/phonenumber")
    Single<Object> confirmPhoneNumber(@Body ConfirmPhoneNumberRequest request);

    /**
     * Both deactivation calls post to the same path; only the body type tells the steps apart: a
     * code request here, a confirmation code below.
     */
    @POST("user/deactivate")
    Single<Object> deleteProfileRequestCode(@Body DeleteProfileRequestBody request);

    @POST("user/deactivate")
    Single<Object> submitCodeAndDeleteProfile(@Body ConfirmationCodeRequest request);
}
