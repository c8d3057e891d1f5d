/*
 * Copies cookies loaded for a URL into the OkHttp cookie jar, for that URL and the configured API
 * host, then runs SSO sign-in in an Arrow either block. The result is that either value, or false
 * for an unparsable URL.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.domain.auth.SaveCookieUseCase
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

suspend operator fun SaveCookieUseCase.invoke(url: String): Any {
    return either<DefaultError, Unit> {
        // An unparsable URL leaves the cookie jar untouched
        val permalink = url.toHttpUrlOrNull() ?: return false

        @Suppress("UNCHECKED_CAST")
        val cookies = SaveCookieUseCase.loadWebViewCookies(this@invoke, permalink) as List<Cookie>
        val cookieJar = cookieJar

        // With no cookies, nothing is saved but sign-in still runs.
        if (cookies.isNotEmpty()) {
            // The cookies are also stored for the API host
            signUpConfig.apiHost.toHttpUrlOrNull()?.let { apiUrl ->
                cookieJar.saveFromResponse(apiUrl, cookies.map { SaveCookieUseCase.toHostCookie(this@invoke, it, apiUrl) })
            }
            cookieJar.saveFromResponse(permalink, cookies)
        }

        // bind makes a failed sign-in the block's Left result.
        val res = authRepository.signInWithSso()
            .bind()

        res
    }
}
