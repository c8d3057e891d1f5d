/*
 * Checks that the app's OkHttpClient recovers from an expired session without the caller noticing.
 * A MockWebServer answers requests according to the session cookie they carry. Session s1 is
 * stored through the app's cookie persistor, and a request is then made through the client from
 * the app scope. The client is expected to refresh the session and send the request again with s2.
 * Only the final 200 reaches the caller, and the server sees three requests in order.
 */
package io.ralravio.core.network.authenticator

import android.content.Context
import io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor
import io.ralravio.host.AndroidKeyStoreStandIn
import java.math.BigInteger
import java.security.MessageDigest
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick

/** A request that the server refuses with 401 for a session it knows: the session is refreshed and the request sent again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class RalravioAuthenticatorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Gives a lowercase hex MD5. padStart restores the leading zeros that BigInteger.toString
     * drops, so the hash is always 32 characters long.
     */
    private val md5 = { text: String -> BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0') }

    // As the stub server does: session s1 is past its term (401 naming its hash), auth/session/refresh gives s2 and sets it as the cookie.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The refresh answers with a Set-Cookie for s2, and the client's cookie handling
                // stores it.
                request.path == "/auth/session/refresh" -> MockResponse().addHeader("Set-Cookie", "sap=s2; Path=/").setBody("""{"session":"s2"}""")
                // Any request that carries the refreshed cookie is answered with the user.
                request.getHeader("Cookie")?.contains("sap=s2") == true -> MockResponse().setBody("""{"id":1}""")
                else -> MockResponse().setResponseCode(401).setBody("""{"extra":{"session_hash":"${md5("s1")}"}}""")
            }
        }
        start()
    }

    @After
    fun close() {
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun a401ForTheStoredSessionRefreshesItAndSendsTheRequestAgain() {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        val scope = Toothpick.openScope("app scope")
        // The cookie is scoped to this host and path /, so the client sends sap=s1 with the first
        // request.
        scope.getInstance(EncryptedPrefsCookiePersistor::class.java).saveAll(listOf(Cookie.parse("$api/".toHttpUrl(), "sap=s1; Path=/")!!))

        // The app's own client, as its Retrofit services use it.
        val response = scope.getInstance(OkHttpClient::class.java).newCall(Request.Builder().url("$api/user/me").build()).execute()

        assertEquals(200, response.code)
        assertEquals("""{"id":1}""", response.body!!.string())
        // requestCount is 3, and takeRequest returns the requests in arrival order: the refused
        // call, the refresh, then the retry.
        assertEquals(listOf("/user/me", "/auth/session/refresh", "/user/me"), List(server.requestCount) { server.takeRequest().path })
    }
}
