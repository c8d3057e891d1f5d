package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service. Each result is wrapped in RequestResult with ApiError2 as its error type.
 */
interface AccountApi {
    @POST("auth/change_password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): RequestResult<out ApiError2, Unit>

    @GET("user/me")
    suspend fun getCurrentUser(): RequestResult<out ApiError2, ProfileDto>

    @POST("user/unique_name")
    suspend fun changeUniqueName(@Body request: ChangeUniqueNameRequest): RequestResult<out ApiError2, out ResponseErrorBody>

    /**
     * Request, resend and confirm share ChangeEmailResponseDto as their success type.
     */
    @POST("user/email/request")
    suspend fun requestEmailChange(@Body request: EmailChangeRequest): RequestResult<out ApiError2, ChangeEmailResponseDto>

    /**
     * Called without arguments, this sends a newly built ResendEmailCodeRequest().
     */
    @POST("user/email/resend")
    suspend fun resendEmailCode(
        @Body request: ResendEmailCodeRequest = ResendEmailCodeRequest(),
    ): RequestResult<out ApiError2, ChangeEmailResponseDto>

    @POST("user/email")
    suspend fun confirmEmail(@Body request: ConfirmEmailRequest): RequestResult<out ApiError2, ChangeEmailResponseDto>

    @POST("user/status/extra")
    suspend fun setCustomStatus(@Body request: CustomStatusRequest): RequestResult<out ApiError2, Unit>

    /**
     * Same path as setCustomStatus. Only the HTTP method distinguishes setting from removal.
     */
    @DELETE("user/status/extra")
    suspend fun removeCustomStatus(): RequestResult<out ApiError2, Unit>
}
