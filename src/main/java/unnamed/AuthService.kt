package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    /**
     * Shares auth/init with completeOidc; this call parses the body as InitDto.
     */
    @GET("auth/init")
    suspend fun getXSRFToken(): RequestResult<ApiError, InitDto>

    /**
     * Same request as getXSRFToken, but the response body is ignored.
     */
    @GET("auth/init")
    suspend fun completeOidc(): RequestResult<ApiError, Unit>


    /**
     * use_captcha is always sent as a query parameter, 0 unless the caller overrides it.
     */
    @POST("auth/login/password")
    suspend fun signInEmail(
        @Body signInEmailDto: PasswordLoginRequest,
        @Query("use_captcha") use_captcha: Int = 0
    ): RequestResult<ApiError, Unit>


    @POST("auth/login/qr")
    suspend fun signInQr(@Body signInQrDto: QrLoginRequest): RequestResult<ApiError, Unit>


    @POST("auth/mobile/google-oauth2")
    suspend fun signInGoogle(@Body signInGoogleDto: SignInGoogleRequest): RequestResult<ApiError, Any>

    @POST("auth/enter")
    suspend fun quickRegistration(@Body quickRegistrationDto: QuickRegistrationRequest): RequestResult<ApiError, Unit>


    /**
     * The result is nullable, so callers must handle null as well as Success and Failure.
     */
    @GET("auth/next")
    suspend fun authNext(): RequestResult<ApiError, Unit>?

    @POST("auth/totp")
    suspend fun submitTwoStepLogin(@Body twoStepLoginDto: TwoStepLoginRequest): RequestResult<ApiError, ApiDto<Any>>

    @GET("auth/session")
    suspend fun getCurrentSession(): RequestResult<ApiError, UserSessionsResponse>

    @DELETE("auth/session/{session_id}")
    suspend fun closeSession(@Path("session_id") sessionId: String): RequestResult<ApiError, Unit>

    @POST("auth/session/close_other")
    suspend fun closeOtherSessions(): RequestResult<ApiError, Unit>

    @POST("auth/logout")
    suspend fun logout(): RequestResult<ApiError, Unit>

    /**
     * GET fetches the setup data; the POST on the same path confirms it.
     */
    @GET("auth/totp/enable")
    suspend fun enable2Step(): RequestResult<ApiError, Enable2StepDto>?

    @POST("auth/totp/enable")
    suspend fun confirm2StepEnable(@Body totpPinCodeDto: TotpEnableRequest): RequestResult<ApiError, ApiDto<Any>>

    @POST("auth/totp/disable")
    suspend fun confirm2StepDisable(@Body totpPinCodeDto: TotpDisableRequest): RequestResult<ApiError, ApiDto<Any>>

    /**
     * A leading slash makes Retrofit resolve this against the host root, ignoring any path in the
     * base URL.
     */
    @POST("/auth/totp/send_telegram")
    suspend fun sendTotpToTelegram(): RequestResult<ApiError, Unit>

    /**
     * GET starts the reset; the POST on the same path submits it.
     */
    @GET("auth/totp/drop")
    suspend fun drop2StepViaSmsInit(): RequestResult<ApiError, Any>

    @POST("auth/totp/drop")
    suspend fun drop2StepViaSmsSubmit(@Body dropSmsDto: DropSmsSubmitRequest): RequestResult<ApiError, Any>

    @POST("auth/restore_password/recover")
    suspend fun sendPasswordRecoveryEmail(@Body emailHolder: EmailHolder): RequestResult<ApiError, Unit>

    @POST("auth/restore_password/validate")
    suspend fun validateRecoveryCode(@Body recoveryDto: RecoveryCodeRequest): RequestResult<ApiError, Unit>

    @POST("auth/restore_password/change")
    suspend fun changeRecoveredPassword(@Body changePasswordDto: RecoveryPasswordChangeRequest): RequestResult<ApiError, Unit>

    @GET("auth/location")
    suspend fun getCurrentLocation(): RequestResult<ApiError, Any>

    @POST("/auth/social/telegram")
    suspend fun getTelegramBotUrl(): RequestResult<ApiError, TelegramBotLink>

    @DELETE("/auth/social/{id}")
    suspend fun deleteSocialAuth(@Path("id") id: Int): RequestResult<ApiError, Unit>

    @POST("/auth/totp/enable_simplified")
    suspend fun enableTotpSimplified(): RequestResult<ApiError, Unit>

    @GET("/auth/social")
    suspend fun getSocialAuth(): RequestResult<ApiError, SocialAuthResponseDto>
}
