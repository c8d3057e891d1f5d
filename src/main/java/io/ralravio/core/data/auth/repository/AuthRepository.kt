package io.ralravio.core.data.auth.repository

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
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
import unnamed.ApiError2
import unnamed.AuthService
import unnamed.DispatcherProvider
import unnamed.DropSmsSubmitRequest
import unnamed.DefaultError
import timber.log.Timber
import unnamed.LogCategory
import unnamed.PreferenceStore
import unnamed.PushTokenStore
import arrow.core.Either
import unnamed.ScreenTag
import unnamed.SessionCleanerRegistry
import unnamed.SessionPreferences
import unnamed.SocialAuthDto
import unnamed.TotpDisableRequest
import unnamed.TotpEnableRequest
import unnamed.TwoStepRequired
import unnamed.getXSRFToken2
import unnamed.toErrorLogString
import unnamed.tag

class AuthRepository @Inject constructor(
    val userPreferences: SessionPreferences,
    val context: Context,
    private val cookieJar: PersistentCookieJar,
    private val database: AppDatabase,
    private val sessionManager: SessionPreferences,
    private val preferenceStore: PreferenceStore,
    val authApi: AuthService,
    val socialApi: AuthApi,
    val dispatchers: DispatcherProvider,
    private val authMapper: AuthMapper,
    locationMapper: LocationMapper,
    val errorMapper: DefaultErrorMapper,
    private val userSessionMapper: UserSessionMapper,
    val hostUrlRepository: DynamicHostUrlRepository,
    private val pushTokenStore: PushTokenStore,
    private val syncService: AudioPlayerController,
    private val recentsStore: SessionCleanerRegistry,
) {

    /**
     * userId 0 means signed out; logout writes 0.
     */
    val isSignedIn: Boolean get() = userPreferences.userId > 0
    val inProgress = AtomicBoolean(false)

    fun logout(tag: ScreenTag) {
        // Captured before anything is cleared. A logout while already signed out is logged at
        // debug instead of info.
        val signedIn = isSignedIn
        val line = "logout reason=${tag.tag} signedIn=$signedIn"
        Timber.tag(LogCategory.AUTH)
        if (signedIn) Timber.i(line) else Timber.d(line)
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

    suspend fun fetchSocialAuth(): Either<DefaultError, List<SocialAuthDto>> {
        // On success a null data list becomes an empty list. On failure the raw error is mapped to
        // DefaultError by errorMapper.
        val response = authApi.getSocialAuth()
        val mapped: Either<ApiError2, List<SocialAuthDto>> = when (response) {
            is Either.Right -> Either.Right(response.value.data ?: emptyList())
            is Either.Left -> response
        }
        return when (mapped) {
            is Either.Left -> Either.Left(errorMapper.map(mapped.value))
            is Either.Right -> Either.Right(mapped.value)
        }
    }

    suspend fun enableTwoStep(): Either<DefaultError, String> {
        // On success only secretBase32 is returned; the rest of the response is dropped.
        val response = authApi.enable2Step()
        val mapped = when (response) {
            is Either.Right -> Either.Right(response.value.secretBase32)
            is Either.Left -> response
        }
        return when (mapped) {
            is Either.Left -> Either.Left(errorMapper.map(mapped.value))
            is Either.Right -> Either.Right(mapped.value)
        }
    }

    suspend fun confirmTwoStepEnable(code: String): Either<DefaultError, Unit> {
        // The response body is discarded; success yields Unit, and failures are mapped as in
        // fetchSocialAuth.
        val response = authApi.confirm2StepEnable(TotpEnableRequest(code))
        val mapped = when (response) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> response
        }
        return when (mapped) {
            is Either.Left -> Either.Left(errorMapper.map(mapped.value))
            is Either.Right -> Either.Right(mapped.value)
        }
    }

    suspend fun confirmTwoStepDisable(code: String): Either<DefaultError, Unit> {
        val response = authApi.confirm2StepDisable(TotpDisableRequest(code))
        val mapped = when (response) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> response
        }
        return when (mapped) {
            is Either.Left -> Either.Left(errorMapper.map(mapped.value))
            is Either.Right -> Either.Right(mapped.value)
        }
    }

    suspend fun dropTwoStepViaSms(code: String): Either<DefaultError, Unit> {
        val response = authApi.drop2StepViaSmsSubmit(DropSmsSubmitRequest(code))
        val mapped = when (response) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> response
        }
        return when (mapped) {
            is Either.Left -> Either.Left(errorMapper.map(mapped.value))
            is Either.Right -> Either.Right(mapped.value)
        }
    }

    /**
     * Asks auth/init on the io dispatcher (which also refreshes the XSRF token): the signed-in
     * user, or a mapped error.
     */
    suspend fun refreshUserInfo() = withContext(dispatchers.io()) {
        getXSRFToken2()
    }

    /**
     * The Google access token of the account. Not wrapped in Either, so exceptions reach the
     * caller.
     */
    suspend fun linkAccount(account: Account): String = withContext(dispatchers.io()) {
        GoogleAuthUtil.getToken(context, account, GOOGLE_TOKEN_SCOPE)
    }

    /**
     * A null error means success. TwoStepRequired is logged as info, not warn, because it is a
     * normal next step and not a failure.
     */
    fun logSignInResult(method: String, result: Either<DefaultError, *>) {
        Timber.tag(LogCategory.AUTH)
        val error = result.leftOrNull()
        when {
            error == null -> Timber.i("signin method=$method -> ok")
            error is TwoStepRequired -> Timber.i("signin method=$method -> 2fa")
            else -> Timber.w("signin method=$method -> ${error.toErrorLogString()}")
        }
    }

    private companion object {
        const val GOOGLE_TOKEN_SCOPE = "oauth2:email profile"
    }
}
