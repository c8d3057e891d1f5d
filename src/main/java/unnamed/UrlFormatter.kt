package unnamed

import okhttp3.HttpUrl

/**
 * URL texts for log lines: the URL without its query (which may carry user data), and the route
 * key (host and path) that log throttling groups lines by.
 */
object UrlFormatter {
    @JvmStatic
    fun withoutQuery(url: HttpUrl): String = url.newBuilder().query(null).fragment(null).build().toString()

    @JvmStatic
    fun routeKey(url: HttpUrl): String = url.host + url.encodedPath
}
