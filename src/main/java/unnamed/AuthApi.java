package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApi {
   /**
    * Only logout carries the Unauthenticated marker. The other calls do not.
    */
   @Unauthenticated
   @POST("auth/logout")
   SingleResponse<Object> logoutRx();

   @GET("auth/session/refresh")
   SingleResponse<SessionResponse> refreshSession();

   @POST("user/activate")
   ActivationCall resendActivationEmail(@Body ActivationRequest request);
}
