/*
 * Turns any Throwable into a user-facing message and reacts to expired authorization. proceed logs
 * the error through a shared throttle, maps it to text and hands that text to a callback. A 401
 * ServerError while signed in is pushed into a relay. After throttling, and on the ui scheduler,
 * the relay replaces the current screen with the auth flow and clears auth data on the io
 * scheduler. The relay subscription is set up when the handler is constructed.
 */
package io.ralravio.ui.global

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.network.error.ServerError
import io.ralravio.core.system.resources.ResourceManager
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.io.FileSystemException
import unnamed.ApiErrorException
import unnamed.LogCategory
import unnamed.LogThrottle
import unnamed.SchedulersProvider
import unnamed.ScreenTag
import unnamed.Screens
import unnamed.StringResources
import unnamed.tag
import com.github.terrakok.cicerone.Router
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Error handling
 */
class ErrorHandler @Inject constructor(
    private val router: Router,
    private val authRepository: AuthRepository,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
) {

    companion object {
        const val UNAUTHORIZED_API_ERROR_CODE = 401
        /**
         * Window, in milliseconds, used by throttleFirst in subscribeOnAuthErrors.
         */
        const val THROTTLE_TIME = 50L

        /**
         * Held in the companion, so every ErrorHandler instance shares one throttle keyed by error
         * class name.
         */
        private val errorLogThrottle = LogThrottle()
    }

    private val authErrorRelay = PublishRelay.create<Boolean>()
    private val disposables = CompositeDisposable()

    /**
     * Logs the error, throttled by its class
     */
    private fun logError(error: Throwable) {
        val key = error::class.java.name
        // A null from the throttle means this error class is being suppressed, so nothing is
        // logged; otherwise the returned suffix is appended to the message.
        val repeatSuffix = errorLogThrottle.throttle(key) ?: return
        val message = when {
            // IO errors other than file system and file-not-found errors log their full stack
            // trace. All others log only the class names of the error and its cause, e.g.
            // "IllegalStateException cause=-".
            error is IOException && error !is FileSystemException && error !is FileNotFoundException ->
                error.stackTraceToString()
            else -> buildString {
                append(error::class.java.simpleName)
                append(" cause=")
                append(error.cause?.let { it::class.java.simpleName } ?: "-")
            }
        }
        val logger = Timber.Forest
        logger.tag(LogCategory.UI)
        logger.i("error $message$repeatSuffix")
    }

    /**
     * Logout
     */
    private fun logout() {
        // Navigation happens at once on the caller's thread. Clearing auth data follows
        // asynchronously on io, and either outcome is only logged.
        router.replaceScreen(Screens.authFlowScreen)
        val single = Single.fromCallable(Callable { authRepository.logout(ScreenTag.UNAUTHORIZED) })
            .subscribeOn(schedulers.io())
        val observer = ConsumerSingleObserver<Any?>(
            { Timber.Forest.d("logout: auth data cleared") },
            { Timber.Forest.d("logout: server logout call failed (expected — session already dead)") },
        )
        single.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Subscribe to auth errors
     */
    private fun subscribeOnAuthErrors(): Disposable {
        // Passes the first signal, then drops others for 50 ms; signals at 0, 20 and 60 ms cause
        // logouts at 0 and 60 ms.
        return authErrorRelay.throttleFirst(THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui())
            .doOnError(::logAuthSubscribeError)
            .subscribe(::logoutOnAuthError)
    }

    private fun logAuthSubscribeError(error: Throwable) {
        Timber.Forest.e(error)
    }

    private fun logoutOnAuthError(b: Boolean?) {
        logout()
    }

    /**
     * Get message for user
     */
    private fun userMessage(error: Throwable, manager: ResourceManager): String {
        return when (error) {
            is ServerError -> {
                // Logout is only requested for a 401 while signed in, yet every ServerError yields
                // the auth_check_error text.
                if (error.code == UNAUTHORIZED_API_ERROR_CODE && authRepository.isSignedIn) {
                    authErrorRelay.accept(true)
                }

                manager.getString(StringResources.auth_check_error)
            }
            is ApiErrorException -> error.errorMessage ?: "Undefined error"
            is IOException -> manager.getString(StringResources.network_error)
            else -> error.message.orEmpty()
        }
    }

    /**
     * Logs the error and passes a message for the user to [hd]
     *
     * @param hd action after error processing
     */
    fun proceed(error: Throwable, hd: (String) -> Unit = ::ignoreProceedMessage) {
        logError(error)
        // With the default callback the message is still computed, which can trigger the 401
        // logout, and is then discarded.
        hd(userMessage(error, resourceManager))
    }

    private fun ignoreProceedMessage(s: String) {}

    /**
     * Declared after the relay property, so authErrorRelay is already initialized when it is
     * subscribed to.
     */
    init {
        subscribeOnAuthErrors()
    }
}
