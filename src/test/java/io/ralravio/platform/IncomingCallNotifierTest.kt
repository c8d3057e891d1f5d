package io.ralravio.platform

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.WebRtcStandIn
import io.ralravio.ui.incomingcall.IncomingCallActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import toothpick.ktp.KTP
import unnamed.IncomingCallData
import unnamed.SessionPreferences

/** A ringing call: the app scope's notifier rings it through its foreground service until the ring times out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class IncomingCallNotifierTest {
    private val app = RuntimeEnvironment.getApplication()

    // The app scope outlives the test otherwise, and the next test's Application would find it open.
    @After
    fun close() {
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun ringingCallShowsTheIncomingCallNotificationUntilTheRingTimesOut() {
        val notifier = KTP.openScope("app scope").getInstance(IncomingCallNotifier::class.java)
        notifier.startCallService(IncomingCallData(7, "session-1", "Ann", "is calling you"))

        // Android runs the foreground service that the notifier started.
        val started = shadowOf(app).nextStartedService
        assertEquals(IncomingCallService::class.java.name, started.component!!.className)
        assertEquals("session-1", notifier.pendingSessionId)
        val service = Robolectric.buildService(IncomingCallService::class.java, started).create().startCommand(0, 1).get()

        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Ann", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(IncomingCallActivity::class.java.name, shadowOf(shown.fullScreenIntent).savedIntent.component!!.className)
        assertEquals(2, shown.actions.size)
        assertTrue(notifier.ringing)
        assertNull(notifier.pendingSessionId)

        // Unanswered, the call stops ringing after 35 s and its notification goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IncomingCallNotifier.RING_TIMEOUT_MS))
        assertFalse(notifier.ringing)
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNull(shadowOf(manager).getNotification(IncomingCallNotifier.NOTIFICATION_ID))
    }

    // The app's server, on this machine: it records the requests and answers those that a test gives an answer to.
    private val requests = CopyOnWriteArrayList<String>()
    private val answers = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            val body = answers["${exchange.requestMethod} ${exchange.requestURI.path}"]?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    private fun ringing(): Pair<IncomingCallNotifier, Notification> {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        val notifier = KTP.openScope("app scope").getInstance(IncomingCallNotifier::class.java)
        notifier.startCallService(IncomingCallData(7, "session-1", "Ann", "is calling you"))
        val service = Robolectric.buildService(IncomingCallService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        return notifier to shadowOf(service).lastForegroundNotification
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(requests.toString(), condition())
    }

    @Test
    fun theNotificationsDeclineRejectsTheCallAndStopsTheRinging() {
        val (notifier, shown) = ringing()
        // Decline, the first action: a broadcast to CallActionsReceiver, which asks the server for the call to reject it.
        shown.actions[0].actionIntent.send()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { "POST /core/call" in requests && !notifier.ringing && manager.getNotification(IncomingCallNotifier.NOTIFICATION_ID) == null }
    }

    @Test
    @Config(shadows = [WebRtcStandIn.Factory::class, WebRtcStandIn.FactoryBuilder::class, WebRtcStandIn.Egl::class,
        WebRtcStandIn.SoftwareDecoders::class, WebRtcStandIn.SoftwareEncoders::class])
    fun theNotificationsAnswerJoinsTheCall() {
        // Bob's call in chat 7; Ann (user 1), who may use the microphone, joins it once she is given its access.
        answers["POST /core/call"] = """{"access_key":"key-1","media_server":"127.0.0.1:1/call","result":"ok","room_id":"room-7","turnhost":"127.0.0.1","turnuser":"1","turnpassword":"key-1"}"""
        answers["GET /core/call"] = """{"7":{"room_id":"room-7","session_id":"session-1","silent":true,"starter_id":2,"time_started":"2026-01-01T10:00:00.000000Z","users":[{"id":2},{"id":1}]}}"""
        answers["GET /core/chat"] = """{"chats":[{"id":7,"type":"group","title":"Ann","thread_users_all":[1,2],"thread_admins":[2],"posts_count":1}]}"""
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (_, shown) = ringing()
        KTP.openScope("app scope").getInstance(SessionPreferences::class.java).setUserId(1)
        // Answer, the second action, opens the incoming-call screen to answer at once.
        shown.actions[1].actionIntent.send()
        // The screen's background moves for ever: frames come only as waitFor moves the clock (see ComposeHost).
        ComposeHost.useThisTestsChoreographer()
        ComposeHost.framesOnlyAsTheClockMoves()
        val screen = Robolectric.buildActivity(IncomingCallActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val calls = KTP.openScope("app scope").getInstance(CallsRepository::class.java)
        waitFor { calls.callsStateManager.state.value.activeCall?.chatId == 7 }
        calls.getClient()?.disconnectFromRoom()
        // Its background's composition would otherwise go on asking the next test's Choreographer for frames.
        screen.pause().stop().destroy()
    }
}
