/*
 * Runs the model's cookie-saving use case for a URL on the session store's IO context. On success
 * it logs and resets navigation to the main flow as the new root screen; a failure is only logged.
 */
package unnamed

import io.ralravio.feature.auth.sso.SsoWebViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either
import timber.log.Timber

class SaveSsoCookiesCoroutine(
    private val model: SsoWebViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        when (val result = withContext(model.saveCookieUseCase.sessionStore.io()) { model.saveCookieUseCase(url) }) {
            is Either.Right<*> -> {
                // Query and fragment are cut off before the URL is logged.
                Timber.i("Saved cookies for " + url.substringBefore('?').substringBefore('#'))
                model.authRouter.router.newRootScreen(NavigationRegistry[Destination.MainFlow.INSTANCE])
            }
            is Either.Left<*> -> {
                Timber.e(result.value.toString())
            }
        }
    }
}
