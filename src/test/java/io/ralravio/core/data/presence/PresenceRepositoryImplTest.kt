/*
 * Starts io.ralravio.Application with its endpoint pointed at a MockWebServer. The server upgrades
 * /sock/websocket, sends a handshake and a presence_update for user 2 when the socket opens, and
 * records each /user/presence request. The test stores the endpoint and user id 1, runs the
 * startup provider and an activity, and waits until a presence request has arrived and user 2's
 * presence is stored. It then checks the request body and user 2's status, read both from the
 * presences map and from observePresences.
 */
package io.ralravio.core.data.presence

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.PresenceSource
import unnamed.PresenceStatus
import unnamed.SessionPreferences
import unnamed.WebsocketClient

/**
 * Presence: once the app's socket is open the user is announced online (user/presence), and the presences that the
 * server pushes over the socket are what the screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PresenceRepositoryImplTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Copy-on-write because MockWebServer dispatches on its own threads while the test reads the
     * list.
     */
    private val presenceBodies = CopyOnWriteArrayList<String>()

    // The socket greets and pushes user 2's presence, as the stub server does; user/presence takes the user's state.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/sock/websocket" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        webSocket.send("""{"msg":"handshake","ver":1}""")
                        webSocket.send("""{"msg":"presence_update","ver":2,"data":[{"id":2,"status":"online","dt":"2026-12-16T10:00:00Z","extra":null}]}""")
                    }
                })
                "/user/presence" -> MockResponse().setBody("{}").also { presenceBodies.add(request.method + " " + request.body.readUtf8()) }
                else -> MockResponse().setBody("{}")
            }
        }
        start()
    }

    @After
    fun close() {
        // Closes the socket client and the database before Toothpick.reset, then shuts the server.
        Toothpick.openScope("app scope").getInstance(WebsocketClient::class.java).close()
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theOpenSocketAnnouncesTheUserOnlineAndItsPresencesAreKept() {
        AndroidKeyStoreStandIn.install()
        val url = "http://127.0.0.1:${server.port}"
        // api, fileHost and frontend all point at the mock server, and the socket at its
        // /sock/websocket path on the same port. commit writes the values synchronously, before
        // the scope's classes read them.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$url","fileHost":"$url","socket":"ws://127.0.0.1:${server.port}/sock/websocket","frontend":"$url","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        val scope = Toothpick.openScope("app scope")
        // Set before the socket opens.
        scope.getInstance(SessionPreferences::class.java).setUserId(1)
        val presences = scope.getInstance(PresenceSource::class.java)
        // The manifest's startup provider and an activity in the foreground, as Android runs them: the socket opens.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        Robolectric.buildActivity(Activity::class.java).setup()
        // Makes sure the app scope has its WebsocketClient, which close() also fetches to close.
        scope.getInstance(WebsocketClient::class.java)

        // Both the presence request and user 2's pushed presence must have arrived.
        awaitTrue { presenceBodies.isNotEmpty() && presences.presences[2] != null }
        // The socket's heartbeat sets the same presence again on each tick.
        assertEquals(setOf("""POST {"state":"online"}"""), presenceBodies.toSet())
        assertEquals(PresenceStatus.ONLINE, presences.presences[2]!!.status)
        // blockingFirst takes the observable's first map, which already holds user 2.
        assertEquals(PresenceStatus.ONLINE, presences.observePresences().blockingFirst()[2]!!.status)
    }

    /**
     * Idles the main looper and sleeps 50 ms per round, for up to 30 seconds. On failure, the
     * message lists the recorded presence bodies.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(presenceBodies.toString(), condition())
    }
}
