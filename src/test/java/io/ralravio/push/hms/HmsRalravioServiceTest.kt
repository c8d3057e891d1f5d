/*
 * Tests the push service's handling of a new token and of call pushes. A local HTTP server on a
 * free port records each push-subscribe request and answers 404 to every other path. The appScope
 * initializer points the app's endpoint setting at that server and gives the app scope's
 * SessionPreferences user id 1. Each test then calls the service's callbacks and checks what
 * reached the server or which service was started. awaitTrue polls while it idles the main looper.
 * close() closes the database, resets Toothpick and stops the server.
 */
package io.ralravio.push.hms

import android.content.Context
import android.os.Looper
import com.google.gson.JsonParser
import com.huawei.hms.push.RemoteMessage
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.platform.IncomingCallService
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.SessionPreferences

/** HMS's messaging service, signed in on the app's endpoint setting (this server): its token and its call pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class HmsRalravioServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server's handler adds to this list on the server's own thread while the test thread
     * reads it, hence a concurrent list.
     */
    private val subscriptions = CopyOnWriteArrayList<Pair<String, String>>()

    // Takes the push subscriptions as the stub server does; nothing else is served.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Keeps the request path with the body read as UTF-8 text, so a test can check both
            // the token type in the path and the JSON it sent.
            if (path.startsWith("/notify/push/subscribe/")) subscriptions.add(path to exchange.requestBody.readBytes().decodeToString())
            // A length of 2 matches the two bytes of "{}" that every answer carries.
            exchange.sendResponseHeaders(if (path.startsWith("/notify/push/subscribe/")) 200 else 404, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        // The server must be listening before appScope reads its port; property initializers run
        // in declaration order.
        start()
    }

    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // Port 0 at creation let the system pick a free port, read back here.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes at once, so the setting is in place before any service reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply { getInstance(SessionPreferences::class.java).setUserId(1) }
    }

    @After
    fun close() {
        // Fetched while the scope still exists, since Toothpick.reset() below drops it.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aNewTokenIsSentToTheServerAsHuaweis() {
        // setupService creates the service before the callback runs.
        Robolectric.setupService(HmsRalravioService::class.java).onNewToken("hms-token-1", null)

        // The subscribe request goes out off the main thread, so the test polls for it.
        awaitTrue { subscriptions.isNotEmpty() }
        // single() fails on none or on more than one request: one token gives exactly one
        // subscription.
        val (path, body) = subscriptions.single()
        assertEquals("/notify/push/subscribe/hms", path)
        assertEquals("hms-token-1", JsonParser.parseString(body).asJsonObject["device_token"].asString)
    }

    @Test
    fun aCallPushRingsUnlessItCameOver40SecondsLate() {
        val service = Robolectric.setupService(HmsRalravioService::class.java)
        val now = System.currentTimeMillis()
        // Both pushes are the same call; only sess_id tells them apart.
        fun call(session: String) = mapOf("type" to "xcall", "call_type" to "open", "room_id" to "7", "sess_id" to session)

        // Delivered 60 s after it was sent: the call is over by now, and no ringing starts.
        service.onMessageReceived(RemoteMessage(call("late"), 1, 1, now - 60_000))
        // A missing start cannot be polled for, so the test gives a late push a fixed half second
        // and then checks.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)

        // Delivered at once: the incoming call's service starts ringing.
        service.onMessageReceived(RemoteMessage(call("fresh"), 1, 1, now))
        // peek leaves the intent in place for nextStartedService on the next line to take.
        awaitTrue { shadowOf(app).peekNextStartedService() != null }
        assertEquals(IncomingCallService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // A 30 000 ms limit with a 50 ms sleep per pass: about 600 tries before giving up.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Evaluated once more, so a timeout fails the test here.
        assertTrue(condition())
    }
}
