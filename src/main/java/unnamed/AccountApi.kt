/*
 * Declares suspend HTTP calls for account password, profile, unique name, email change and custom
 * status; each returns Either with ApiError2 on the left and the decoded body, or Unit, on the
 * right.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import arrow.core.Either

/**
 * Retrofit service. Each result is wrapped in Either with ApiError2 as its error type.
 */
interface AccountApi {
    @POST("auth/change_password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Either<out ApiError2, Unit>

    @GET("user/me")
    suspend fun getCurrentUser(): Either<out ApiError2, ProfileDto>

    /**
     * Returns the raw response body undecoded, unlike the other calls.
     */
    @POST("user/unique_name")
    suspend fun changeUniqueName(@Body request: ChangeUniqueNameRequest): Either<out ApiError2, out okhttp3.ResponseBody>

    @POST("user/email/request")
    suspend fun requestEmailChange(@Body request: EmailChangeRequest): Either<out ApiError2, ChangeEmailResponseDto>

    /**
     * The body may be omitted; a default ResendEmailCodeRequest is then sent.
     */
    @POST("user/email/resend")
    suspend fun resendEmailCode(
        @Body request: ResendEmailCodeRequest = ResendEmailCodeRequest(),
    ): Either<out ApiError2, ChangeEmailResponseDto>

    @POST("user/email")
    suspend fun confirmEmail(@Body request: ConfirmEmailRequest): Either<out ApiError2, ChangeEmailResponseDto>

    /**
     * Shares its path with removeCustomStatus; only the HTTP method differs.
     */
    @POST("user/status/extra")
    suspend fun setCustomStatus(@Body request: CustomStatusRequest): Either<out ApiError2, Unit>

    @DELETE("user/status/extra")
    suspend fun removeCustomStatus(): Either<out ApiError2, Unit>
}
