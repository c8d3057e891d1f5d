/*
 * Drives the app's real socket client, built from the app scope's own modules, against a
 * MockWebServer. The server upgrades "/sock/websocket" to a WebSocket and answers every other path
 * with "{}". Every request path is recorded in paths, and the server side of the socket is kept in
 * socket once it opens. Tests push JSON events through that socket and then poll paths for the
 * HTTP requests each event should cause. startApp must run first in each test, and tearDown stops
 * the server and resets Toothpick so the next test binds a fresh scope.
 */
package io.ralravio.core.data.socket

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.startup.InitializationProvider
import io.ralravio.core.audio.internal.Media3AudioPlayerController
import io.ralravio.core.di.WsOkHttp
import io.ralravio.core.network.di.api.WsOkHttpClientProvider
import io.ralravio.core.network.socket.DynamicWebSocketRequestFactory
import io.ralravio.core.network.socket.SocketConnectionManager
import io.ralravio.host.AndroidKeyStoreStandIn
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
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
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatModule
import unnamed.ChatNotifications
import unnamed.EventBus
import unnamed.NetworkDiModule
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RepositoryModule
import unnamed.RequestFactory
import unnamed.SessionPreferences
import unnamed.WebsocketClient

/** Live updates: a new post that the server pushes over the socket makes the app sync its chat list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocketEventsSyncTest {
    private val server = MockWebServer()
    /**
     * Written on the server's dispatcher threads and read on the test thread, so a copy-on-write
     * list is used.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Assigned on the server's socket thread in onOpen and read by the test thread; it stays null
     * until a client connects.
     */
    @Volatile private var socket: WebSocket? = null

    @After
    fun tearDown() {
        server.shutdown()
        Toothpick.reset()
    }

    private fun waitFor(path: String): Boolean {
        // Gives up after 100 rounds of a 50 ms sleep plus looper idling, returning false.
        for (i in 0 until 100) {
            // Robolectric holds main-looper tasks until idled, so this lets work the client posted
            // to the main thread go ahead and issue its requests.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Prefix match, so a recorded path that carries a query string still counts.
            if (paths.any { it.startsWith(path) }) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The app's socket client as the app scope binds it, signed in as user 7, against the mock server. */
    private fun startApp(): WebsocketClient {
        AndroidKeyStoreStandIn.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The recorded path keeps its query string, which is what lets waitFor match
                // "/ws/missed?range=2-4".
                paths.add(request.path!!)
                // Only this exact path is upgraded; any other request, including a different
                // socket path, gets the plain "{}" body.
                if (request.path == "/sock/websocket") return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        socket = webSocket
                        // The events the tests send afterwards carry versions from 2 upward,
                        // following this version 1 handshake.
                        webSocket.send("""{"msg":"handshake","ver":1}""")
                    }
                })
                return MockResponse().setBody("{}")
            }
        }
        server.start()
        val url = "http://127.0.0.1:${server.port}"
        val context: Context = RuntimeEnvironment.getApplication()
        // commit() stores the endpoint synchronously, marked manual with AUTO_SELECT_KEY off,
        // before the scope that reads it is opened.
        context.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$url","fileHost":"$url","socket":"ws://127.0.0.1:${server.port}/sock/websocket","frontend":"$url","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The app scope as the Application fills it; the platform's notification classes are not in the build yet.
        val app = Toothpick.openScope("app scope")
        app.installModules(Module().apply {
            bind<Context>().toInstance(context)
            bind<EventBus>().toInstance(EventBus())
            bind<AudioPlayerController>().toClass<Media3AudioPlayerController>()
            // The socket's OkHttpClient is the WsOkHttp-named binding, provided once per scope.
            bind<OkHttpClient>().withName(WsOkHttp::class).toProvider(WsOkHttpClientProvider::class).providesSingleton()
            bind<RequestFactory>().toClass<DynamicWebSocketRequestFactory>()
            // Both bindings are singletons, so every request for them in this scope, including the
            // final getInstance, gets one shared instance.
            bind<SocketConnectionManager>().toProvider(SocketConnectionManagerProvider::class).providesSingleton()
            bind<WebsocketClient>().toClass<WebsocketClientV2Impl>().singleton()
            // The notification and call handlers do nothing, so events reach the sync code without
            // touching any platform notification.
            bind<NotificationController>().toInstance(object : NotificationController {
                override fun postChatNotifications(overlay: ChatNotifications, overlays: ArrayList<ChatNotifications>, fromPush: Boolean) {}
                override fun cancelAllNotifications() {}
                override fun cancelChatNotifications(chatId: Int) {}
                override fun showMentionNotification(notification: Notification, avatar: Bitmap) {}
            })
            bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                override fun onCallState(state: CallState) {}
                override fun stopCalls() {}
            })
        }, AppModule(context), NetworkDiModule(context), RepositoryModule(context), ChatModule())
        // The user id is set after the modules are installed and before startup runs, so
        // everything started afterwards sees user 7 as signed in.
        app.getInstance(SessionPreferences::class.java).setUserId(7)
        // Runs the androidx-startup initializers registered under this authority, as a real launch
        // would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        // Creates and resumes a plain Activity, so the app has an activity in the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        return app.getInstance(WebsocketClient::class.java)
    }

    @Test
    fun aPushedPostMakesTheAppSyncItsChats() {
        val client = startApp()
        // The socket's opening asks for the calls; nothing has asked for the chats yet.
        assertTrue(paths.toString(), waitFor("/core/call"))
        // Confirms that startup alone did not sync chats, so the later chat sync can only come
        // from the pushed event.
        assertFalse(paths.toString(), paths.any { it.startsWith("/core/chat/sync") })
        // Sent as version 2, the next version after the handshake's 1.
        socket!!.send("""{"msg":"post_notification","ver":2,"data":{"thread_id":5,"post_no":1}}""")

        assertTrue(paths.toString(), waitFor("/core/chat/sync"))
        // Closes the client's socket before tearDown shuts down the server.
        client.close()
    }

    /** An event the socket skipped (version 3 between 2 and 4) is fetched from the server's missed events. */
    @Test
    fun aSkippedEventIsFetchedFromTheMissedEvents() {
        val client = startApp()
        assertTrue(paths.toString(), waitFor("/core/call"))
        // Versions 2 and 4 go out back to back; the expected request names the gap by the two
        // received ends, as range=2-4.
        socket!!.send("""{"msg":"sync","ver":2,"data":{}}""")
        socket!!.send("""{"msg":"sync","ver":4,"data":{}}""")

        assertTrue(paths.toString(), waitFor("/ws/missed?range=2-4"))
        client.close()
    }

    /** The server's "sync" (the user's chat tags changed on another device) makes the app fetch its tags again. */
    @Test
    fun aSyncEventMakesTheAppFetchItsTags() {
        val client = startApp()
        // The tags were fetched once at the start; the socket's opening asks for the calls.
        assertTrue(paths.toString(), waitFor("/core/call"))
        // Clearing drops the tags request made at startup, so only a request made after the event
        // can satisfy the wait.
        paths.clear()
        socket!!.send("""{"msg":"sync","ver":2,"data":{}}""")

        assertTrue(paths.toString(), waitFor("/user/chat/tags"))
        client.close()
    }

    /** The server's "call" (a call started, or an invite to one) makes the app fetch the calls again. */
    @Test
    fun aCallEventMakesTheAppFetchTheCalls() {
        val client = startApp()
        assertTrue(paths.toString(), waitFor("/core/call"))
        // The socket's opening already requested /core/call, so the list is cleared to see a fresh
        // request caused by the event.
        paths.clear()
        socket!!.send("""{"msg":"call","ver":2,"data":{"chat_id":5}}""")

        assertTrue(paths.toString(), waitFor("/core/call"))
        client.close()
    }
}
