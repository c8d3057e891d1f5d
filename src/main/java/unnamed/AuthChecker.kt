package unnamed

import okhttp3.HttpUrl

/**
 * Which 401 answers HttpEventLogger logs when an Authenticator handles the others: those of
 * `auth/next`, the last step of a sign-in.
 */
object AuthChecker {
    @JvmStatic
    fun isAuthNext(url: HttpUrl): Boolean = url.encodedPath.endsWith("/auth/next")
}
