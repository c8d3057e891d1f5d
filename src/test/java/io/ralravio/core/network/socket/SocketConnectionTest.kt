/*
 * Builds the app Toothpick scope by hand around a MockWebServer that accepts a WebSocket upgrade
 * and sends one handshake frame. It then drives SocketConnectionManager through sign-in, startup
 * and sign-out. The stored endpoint points every address at the mock server, with AUTO_SELECT_KEY
 * false, and the socket path is checked on the upgrade request. SessionPreferences' user id is the
 * switch: 7 before startup, 0 to bring the socket to CLOSED. tearDown shuts the server and resets
 * Toothpick, so the "app scope" name is free again for other tests.
 */
package io.ralravio.core.network.socket

import android.app.Activity
import android.content.Context
import androidx.startup.InitializationProvider
import io.ralravio.core.audio.internal.Media3AudioPlayerController
import io.ralravio.core.data.socket.SocketConnectionManagerProvider
import io.ralravio.core.di.WsOkHttp
import io.ralravio.core.network.di.api.WsOkHttpClientProvider
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.host.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.AppModule
import unnamed.AudioPlayerController
import unnamed.ChatModule
import unnamed.HostConfig
import unnamed.NetworkDiModule
import unnamed.RequestFactory
import unnamed.SessionPreferences
import unnamed.SocketStatus

/**
 * The realtime socket: while the user is signed in and the app is in the foreground, the connection
 * manager the app scope builds opens the socket at the endpoint setting's address and hands on the
 * server's frames; signing out closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocketConnectionTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        Toothpick.reset()
    }

    @Test
    fun theSocketOpensWhileSignedInAndClosesOnSignOut() {
        AndroidKeyStoreStandIn.install()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The server speaks first, so this frame is what manager.frames must yield once
                // the socket opens.
                webSocket.send("""{"msg":"handshake","ver":1}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the client's close with the same code completes the close handshake
                // that sign-out starts, letting status reach CLOSED.
                webSocket.close(code, null)
            }
        }))
        server.start()
        val url = "http://127.0.0.1:${server.port}"
        val context: Context = RuntimeEnvironment.getApplication()
        // Same preferences name and key that DynamicHostUrlRepository reads; commit() ensures they
        // are stored before any scope object is built.
        context.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$url","fileHost":"$url","socket":"ws://127.0.0.1:${server.port}/sock/websocket","frontend":"$url","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The app scope as the Application fills it (RepositoryModule, not in the build yet, gives the host binding).
        val app = Toothpick.openScope("app scope")
        app.installModules(Module().apply {
            bind<Context>().toInstance(context)
            bind<HostConfig>().toClass<DynamicHostUrlRepository>()
            bind<DynamicHostUrlRepository>().singleton()
            bind<AudioPlayerController>().toClass<Media3AudioPlayerController>()
            // providesSingleton makes the named WsOkHttp client one shared instance in this scope.
            bind<OkHttpClient>().withName(WsOkHttp::class).toProvider(WsOkHttpClientProvider::class).providesSingleton()
            bind<RequestFactory>().toClass<DynamicWebSocketRequestFactory>()
            // As a provided singleton, every getInstance in this scope, including the one below,
            // returns the same manager.
            bind<SocketConnectionManager>().toProvider(SocketConnectionManagerProvider::class).providesSingleton()
        }, AppModule(context), NetworkDiModule(context), ChatModule())
        val session = app.getInstance(SessionPreferences::class.java)
        // A non-zero id means signed in; setting 0 further down signs the user out.
        session.setUserId(7)
        // The manifest's startup provider, as Android runs it at the start (the host leaves providers to the test).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        // setup() takes the activity to resumed, so the app is in the foreground, and idling the
        // main looper runs whatever startup posted.
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val manager = app.getInstance(SocketConnectionManager::class.java)

        val frame = runBlocking {
            // UNDISPATCHED subscribes to frames right away, before start() runs, so the handshake
            // frame sent on open cannot pass unseen.
            val first = async(start = CoroutineStart.UNDISPATCHED) { manager.frames.first() }
            manager.start()
            // The 10-second bound turns a socket that never opens into a failure instead of a
            // hang.
            withTimeout(10_000) { first.await() }
        }

        assertEquals("""{"msg":"handshake","ver":1}""", frame)
        // The recorded upgrade request carries the path from the stored socket URL.
        assertEquals("/sock/websocket", server.takeRequest().path)
        // The frame may overtake the state's update (each goes its own way): wait for the published status.
        runBlocking { withTimeout(10_000) { manager.status.first { it == SocketStatus.Status.OPENED } } }
        assertTrue(manager.connectionState.value is ConnectionState.Connected)

        session.setUserId(0)
        val closed = runBlocking { withTimeout(10_000) { manager.status.first { it == SocketStatus.Status.CLOSED } } }
        assertEquals(SocketStatus.Status.CLOSED, closed)
        // Stops the manager before tearDown resets the scope that holds it.
        manager.stop()
    }
}
