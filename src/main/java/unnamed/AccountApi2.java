package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi2 {

    @Flagged
    @GET("user/me")
    ApiCall<ProfileDto> getCurrentUserRx();

    @GET("user/settings")
    ApiCall<UserSettingsWrapperDto> getUserSettings();

    @POST("user/settings")
    ApiCall<Object> postUserSettings(@Body UserSettingsWrapperDto settings);

    @GET("user/activate")
    ApiCall<Object> activateAccount(@Query("key") String key);

    @GET("msg/mentions/dnd")
    ApiCall<DndStatusDto> getDndStatus();

    @POST("msg/mentions/dnd")
    ApiCall<ApiDto<Object>> setDndStatus(@Body DurationConfig dndState);

    @PUT("/user/roster/{userId}/block")
    ApiCall<Object> blockUser(@Path("userId") int userId);

    @POST("user/name")
    ApiCall<Object> changeUsername(@Body UsernameChange request);

    @POST("user/phonenumber/request")
    ApiCall<Object> changePhoneNumber(@Body PhoneNumberRequest request);

    @POST("user/phonenumber")
    ApiCall<Object> confirmPhoneNumber(@Body PhoneNumberConfirmation request);

    @POST("user/deactivate")
    ApiCall<Object> deleteProfileRequestCode(@Body ProfileDeleteRequest request);

    @POST("user/deactivate")
    ApiCall<Object> submitCodeAndDeleteProfile(@Body DeleteProfileCodeRequest request);
}
