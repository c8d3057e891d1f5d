package io.ralravio.core.data.auth.repository

import android.accounts.Account
import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import io.ralravio.core.data.auth.repository.mapper.AuthMapper
import io.ralravio.core.data.auth.repository.mapper.LocationMapper
import io.ralravio.core.data.auth.repository.mapper.UserSessionMapper
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.storage.AppDatabase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.AudioPlayerController
import unnamed.AuthApi
import unnamed.AuthService
import unnamed.DispatcherProvider
import unnamed.DropSmsSubmitRequest
import unnamed.ErrorInfo
import unnamed.Log2
import unnamed.LogCategory
import unnamed.PreferenceStore
import unnamed.PushTokenStore
import unnamed.Result2
import unnamed.ScreenTag
import unnamed.SessionCleaner
import unnamed.SessionManager
import unnamed.SessionPreferences
import unnamed.SocialAuthDto
import unnamed.TotpDisableRequest
import unnamed.TotpEnableRequest
import unnamed.TwoFactorRequired
import unnamed.setCategory
import unnamed.toErrorLogString

class AuthRepository @Inject constructor(
    private val userPreferences: SessionPreferences,
    private val context: Context,
    private val cookieJar: PersistentCookieJar,
    private val database: AppDatabase,
    private val sessionManager: SessionManager,
    private val preferenceStore: PreferenceStore,
    private val authApi: AuthService,
    private val socialApi: AuthApi,
    private val dispatchers: DispatcherProvider,
    private val authMapper: AuthMapper,
    locationMapper: LocationMapper,
    private val errorMapper: DefaultErrorMapper,
    private val userSessionMapper: UserSessionMapper,
    private val hostUrlRepository: DynamicHostUrlRepository,
    private val pushTokenStore: PushTokenStore,
    private val syncService: AudioPlayerController,
    private val recentsStore: SessionCleaner,
) {

    /**
     * userId 0 means signed out; logout writes 0.
     */
    val isSignedIn: Boolean get() = userPreferences.userId > 0
    private val inProgress = AtomicBoolean(false)

    fun logout(tag: ScreenTag) {
        // Captured before anything is cleared. A logout while already signed out is logged at
        // debug instead of info.
        val signedIn = isSignedIn
        val line = "logout reason=${tag.tag} signedIn=$signedIn"
        Log2.setCategory(LogCategory.AUTH)
        if (signedIn) Log2.info(line) else Log2.debug(line)
        // userId is reset first, so isSignedIn is false for the rest of the cleanup.
        userPreferences.userId = 0
        userPreferences.emailInactive = ""
        recentsStore.clear()
        cookieJar.clear()
        database.clearAllTables()
        sessionManager.clear()
        preferenceStore.clear()
        pushTokenStore.clear()
        syncService.stop()
    }

    suspend fun fetchSocialAuth(): Result2<ErrorInfo, List<SocialAuthDto>> {
        // On success a null data list becomes an empty list. On failure the raw error is mapped to
        // ErrorInfo by errorMapper.
        val response = authApi.getSocialAuth()
        val mapped = when (response) {
            is Result2.Success -> Result2.Success(response.value.data ?: emptyList())
            is Result2.Failure -> response
        }
        return when (mapped) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(mapped.error))
            is Result2.Success -> Result2.Success(mapped.value)
        }
    }

    suspend fun enableTwoStep(): Result2<ErrorInfo, String> {
        // On success only secretBase32 is returned; the rest of the response is dropped.
        val response = authApi.enable2Step()
        val mapped = when (response) {
            is Result2.Success -> Result2.Success(response.value.secretBase32)
            is Result2.Failure -> response
        }
        return when (mapped) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(mapped.error))
            is Result2.Success -> Result2.Success(mapped.value)
        }
    }

    suspend fun confirmTwoStepEnable(code: String): Result2<ErrorInfo, Unit> {
        // The response body is discarded; success yields Unit, and failures are mapped as in
        // fetchSocialAuth.
        val response = authApi.confirm2StepEnable(TotpEnableRequest(code))
        val mapped = when (response) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> response
        }
        return when (mapped) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(mapped.error))
            is Result2.Success -> Result2.Success(mapped.value)
        }
    }

    suspend fun confirmTwoStepDisable(code: String): Result2<ErrorInfo, Unit> {
        val response = authApi.confirm2StepDisable(TotpDisableRequest(code))
        val mapped = when (response) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> response
        }
        return when (mapped) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(mapped.error))
            is Result2.Success -> Result2.Success(mapped.value)
        }
    }

    suspend fun dropTwoStepViaSms(code: String): Result2<ErrorInfo, Unit> {
        val response = authApi.drop2StepViaSmsSubmit(DropSmsSubmitRequest(code))
        val mapped = when (response) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> response
        }
        return when (mapped) {
            is Result2.Failure -> Result2.Failure(errorMapper.map(mapped.error))
            is Result2.Success -> Result2.Success(mapped.value)
        }
    }

    /**
     * Only refreshes the XSRF token on the io dispatcher. It is not wrapped in Result2, so
     * exceptions reach the caller.
     */
    suspend fun refreshUserInfo(): Unit = withContext(dispatchers.io()) {
        authApi.refreshXsrfToken()
    }

    /**
     * Not wrapped in Result2, so exceptions from linkAccount reach the caller.
     */
    suspend fun linkAccount(account: Account): Unit = withContext(dispatchers.io()) {
        socialApi.linkAccount(account)
    }

    /**
     * A null error means success. TwoFactorRequired is logged as info, not warn, because it is a
     * normal next step and not a failure.
     */
    private fun logSignInResult(method: String, result: Result2<ErrorInfo, *>) {
        Log2.setCategory(LogCategory.AUTH)
        val error = result.errorOrNull()
        when {
            error == null -> Log2.info("signin method=$method -> ok")
            error is TwoFactorRequired -> Log2.info("signin method=$method -> 2fa")
            else -> Log2.warn("signin method=$method -> ${error.toErrorLogString()}")
        }
    }

    private companion object
}
