package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * With the HTTP history option on, logs each request's and response's headers with the session
 * headers (SENSITIVE_HEADERS) redacted; HttpLoggingInterceptor and Chucker redact the same list.
 */
class SensitiveHeaders(
    private val log: (String) -> Unit = { Timber.tag("http").d(it) },
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        log("--> ${request.method} ${request.url} ${redacted(request.headers)}")
        val response = chain.proceed(request)
        log("<-- ${response.code} ${request.url} ${redacted(response.headers)}")
        return response
    }

    private fun redacted(headers: okhttp3.Headers): String =
        headers.joinToString(", ") { (name, value) ->
            if (SENSITIVE_HEADERS.any { it.equals(name, ignoreCase = true) }) "$name: ██" else "$name: $value"
        }

    companion object {
        val SENSITIVE_HEADERS: List<String> = listOf("Cookie", "Set-Cookie")
    }
}
