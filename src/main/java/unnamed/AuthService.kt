/*
 * Retrofit endpoints for authentication: logins, two-step TOTP setup and removal, sessions,
 * logout, password recovery, location and social links. Every method suspends and returns Either,
 * with ApiError2 on the left and the decoded result or Unit on the right.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import arrow.core.Either

interface AuthService {

    /**
     * Shares the auth/init path with completeOidc; only the expected result type differs, InitDto
     * here.
     */
    @GET("auth/init")
    suspend fun getXSRFToken(): Either<ApiError2, InitDto>

    @GET("auth/init")
    suspend fun completeOidc(): Either<ApiError2, Unit>


    /**
     * use_captcha is always sent as a query value, 0 unless the caller passes another.
     */
    @POST("auth/login/password")
    suspend fun signInEmail(
        @Body signInEmailDto: PasswordLoginRequest,
        @Query("use_captcha") use_captcha: Int = 0
    ): Either<ApiError2, Unit>


    @POST("auth/login/qr")
    suspend fun signInQr(@Body signInQrDto: QrLoginRequest): Either<ApiError2, Unit>


    @POST("auth/mobile/google-oauth2")
    suspend fun signInGoogle(@Body signInGoogleDto: SignInGoogleRequest): Either<ApiError2, Any>

    @POST("auth/enter")
    suspend fun quickRegistration(@Body quickRegistrationDto: QuickRegistrationRequest): Either<ApiError2, Unit>


    @GET("auth/next")
    suspend fun authNext(): Either<ApiError2, Unit>

    @POST("auth/totp")
    suspend fun submitTwoStepLogin(@Body twoStepLoginDto: TwoStepLoginRequest): Either<ApiError2, ApiDto<Any>>

    @GET("auth/session")
    suspend fun getCurrentSession(): Either<ApiError2, UserSessionsResponse>

    @DELETE("auth/session/{session_id}")
    suspend fun closeSession(@Path("session_id") sessionId: String): Either<ApiError2, Unit>

    @POST("auth/session/close_other")
    suspend fun closeOtherSessions(): Either<ApiError2, Unit>

    @POST("auth/logout")
    suspend fun logout(): Either<ApiError2, Unit>

    /**
     * GET and POST on auth/totp/enable split setup into fetching Enable2StepDto, then posting a
     * TotpEnableRequest.
     */
    @GET("auth/totp/enable")
    suspend fun enable2Step(): Either<ApiError2, Enable2StepDto>

    @POST("auth/totp/enable")
    suspend fun confirm2StepEnable(@Body totpPinCodeDto: TotpEnableRequest): Either<ApiError2, ApiDto<Any>>

    @POST("auth/totp/disable")
    suspend fun confirm2StepDisable(@Body totpPinCodeDto: TotpDisableRequest): Either<ApiError2, ApiDto<Any>>

    /**
     * This and the other paths starting with a slash are resolved by Retrofit from the host root,
     * not from any path in the base URL.
     */
    @POST("/auth/totp/send_telegram")
    suspend fun sendTotpToTelegram(): Either<ApiError2, Unit>

    /**
     * auth/totp/drop is likewise read with GET and submitted with POST, both returning an untyped
     * Any.
     */
    @GET("auth/totp/drop")
    suspend fun drop2StepViaSmsInit(): Either<ApiError2, Any>

    @POST("auth/totp/drop")
    suspend fun drop2StepViaSmsSubmit(@Body dropSmsDto: DropSmsSubmitRequest): Either<ApiError2, Any>

    /**
     * The recover, validate and change paths under auth/restore_password take an email, a code
     * request and a new-password request in turn.
     */
    @POST("auth/restore_password/recover")
    suspend fun sendPasswordRecoveryEmail(@Body emailHolder: EmailHolder): Either<ApiError2, Unit>

    @POST("auth/restore_password/validate")
    suspend fun validateRecoveryCode(@Body recoveryDto: RecoveryCodeRequest): Either<ApiError2, Unit>

    @POST("auth/restore_password/change")
    suspend fun changeRecoveredPassword(@Body changePasswordDto: RecoveryPasswordChangeRequest): Either<ApiError2, Unit>

    @GET("auth/location")
    suspend fun getCurrentLocation(): Either<ApiError2, Any>

    @POST("/auth/social/telegram")
    suspend fun getTelegramBotUrl(): Either<ApiError2, TelegramBotLink>

    @DELETE("/auth/social/{id}")
    suspend fun deleteSocialAuth(@Path("id") id: Int): Either<ApiError2, Unit>

    @POST("/auth/totp/enable_simplified")
    suspend fun enableTotpSimplified(): Either<ApiError2, Unit>

    @GET("/auth/social")
    suspend fun getSocialAuth(): Either<ApiError2, SocialAuthResponseDto>
}
