package unnamed

import io.ralravio.feature.auth.sso.SsoWebViewModel
import kotlinx.coroutines.withContext

class SaveSsoCookiesCoroutine(
    private val model: SsoWebViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        // Cookies are saved on the session store's context, and only a success navigates onward.
        when (val result = withContext(model.saveCookieUseCase.sessionStore.context(), SaveCookieUseCaseInvoke(url, model.saveCookieUseCase))) {
            is Result2.Success -> {
                // The query and fragment are cut off before logging.
                Log2.logger.info("Saved cookies for " + url.substringBefore('?').substringBefore('#'))
                model.authRouter.navigateTo(EventMapper.toEvent(Navigation.Authorized))
            }
            is Result2.Failure -> {
                Log2.logger.error(result.exception.toString())
            }
        }
    }
}
