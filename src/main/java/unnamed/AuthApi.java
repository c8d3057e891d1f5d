/*
 * Declares three Retrofit calls for logout, session refresh and resending the activation email,
 * each returned as an RxJava Single.
 */
package unnamed;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApi {
   @Unauthenticated
   @POST("auth/logout")
   Single<Object> logoutRx();

   @GET("auth/session/refresh")
   Single<SessionResponse> refreshSession();

   @POST("user/activate")
   Single<Object> resendActivationEmail(@Body ActivationRequest request);
}
