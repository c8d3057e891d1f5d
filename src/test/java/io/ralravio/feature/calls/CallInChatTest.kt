package io.ralravio.feature.calls

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.calls.redesign.CallFragment
import io.ralravio.feature.calls.redesign.CallReaction
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.WebRtcStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import io.ralravio.platform.CallService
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AudioRoute
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.SessionPreferences

/**
 * A call started in a chat, as the chat's call button starts it: the server's call is shown on the call screen, whose
 * controls mute the microphone, turn the camera on, choose the audio device, send a reaction and hang up. The call's
 * media engine is the host's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = io.ralravio.Application::class,
    shadows = [WebRtcStandIn.Factory::class, WebRtcStandIn.FactoryBuilder::class, WebRtcStandIn.Egl::class,
        WebRtcStandIn.SoftwareDecoders::class, WebRtcStandIn.SoftwareEncoders::class],
)
class CallInChatTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5, where Bob's call goes on: a member who asks for access joins it.
    private val requests = CopyOnWriteArrayList<String>()
    private val inCall = CopyOnWriteArrayList(listOf(2))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path")
            val body = when {
                path == "/core/call" && exchange.requestMethod == "POST" -> {
                    if (1 !in inCall) inCall.add(1)
                    """{"access_key":"key-1","media_server":"127.0.0.1:${address.port}/call","result":"ok","room_id":"room-5","turnhost":"127.0.0.1","turnuser":"1","turnpassword":"key-1"}"""
                }
                path == "/core/call" ->
                    """{"5":{"room_id":"room-5","session_id":"session-5","silent":true,"starter_id":2,"time_started":"2026-01-01T10:00:00.000000Z","users":${inCall.map { """{"id":$it}""" }}}}"""
                path == "/core/chat" -> """{"chats":[{"id":5,"type":"group","title":"team","thread_users_all":[1,2],"thread_admins":[2],"posts_count":1}]}"""
                path == "/user/list" -> """{"users":[${user(1, "Ann")},${user(2, "Bob")}]}"""
                else -> null
            }
            val bytes = body?.toByteArray()
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // The app's connections to the call's media server (TLS, which this server does not speak) must not hold up the rest.
        executor = Executors.newCachedThreadPool()
        start()
    }

    private fun user(id: Int, name: String) =
        """{"id":$id,"active":true,"deleted":false,"name":"$name","name_trans":"$name","organizations":[],"unique_name":"${name.lowercase()}","is_bot":false,"time_created":"2026-01-01T00:00:00.000000Z","time_updated":"2026-01-01T00:00:00.000000Z"}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as Ann (user 1).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }
    private val calls = appScope.getInstance(CallsRepository::class.java)
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: CallFragment

    @Before
    fun startTheCall() {
        ComposeHost.useThisTestsChoreographer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The chat's call button (ChatPresenter.initiateCall) joins the chat's call; then the call screen opens.
        val result = runBlocking { appScope.getInstance(AnswerCallUseCase::class.java).answer(5, false) }
        assertTrue(result.toString(), result.isRight())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = CallFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun close() {
        calls.getClient()?.disconnectFromRoom()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    @Test
    fun theCallScreenShowsTheServersCallOfTheChat() {
        assertTrue(requests.toString(), "POST /core/call" in requests && "GET /core/call" in requests)
        waitFor({ texts().toString() }) { "team" in texts() }
        // Bob's call as the server gave it, Ann now in it; who is in the call's picture comes from the media server,
        // which this host does not reach.
        val call = calls.callsStateManager.state.value.activeCall!!
        assertEquals(5, call.chatId)
        assertEquals(listOf(2, 1), call.callUserIds)
        assertEquals(2, call.userStartedId)
    }

    @Test
    fun theMicrophoneAndTheCameraAreToggled() {
        click("call_mic")
        waitFor({ fragment.viewModel.state.value.toString() }) { fragment.viewModel.state.value.microphoneMuted }
        click("call_mic")
        waitFor({ fragment.viewModel.state.value.toString() }) { !fragment.viewModel.state.value.microphoneMuted }
        click("call_camera")
        waitFor({ fragment.viewModel.state.value.toString() }) { fragment.viewModel.state.value.cameraEnabled }
    }

    @Test
    fun theUsersReactionFloatsUpAndItsFailedSendIsShown() {
        // The reactions sheet's choice.
        fragment.viewModel.onReactionClick(CallReaction.FIRE)
        assertEquals(1, fragment.viewModel.state.value.floatingReactions.size)
        // The reaction goes to the call's media server, which this host does not reach: the error is shown, and the next
        // reaction is not held back.
        waitFor({ fragment.viewModel.state.value.toString() }) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Couldn't send the reaction"
        }
        assertEquals(null, fragment.viewModel.state.value.reactionCooldown)
    }

    @Test
    fun theAudioDeviceChosenFromItsMenuTakesTheCallsSound() {
        val earpiece = app.getString(R.string.call_speaker_earpiece)
        val speaker = app.getString(R.string.call_speaker_phone)
        waitFor({ texts().toString() }) { earpiece in texts() }
        // The menu's frames come only as the clock moves, else the host's idle runs them without end.
        ComposeHost.framesOnlyAsTheClockMoves()
        // The device's name opens its menu; the speaker is chosen there, as the menu's entry does.
        click("call_audio_device")
        assertTrue(fragment.viewModel.state.value.audioMenuVisible)
        fragment.viewModel.onAudioDeviceSelected(AudioRoute.Speakerphone())
        val audio = app.getSystemService(AudioManager::class.java)!!
        waitFor({ texts().toString() }) { audio.isSpeakerphoneOn && speaker in texts() && earpiece !in texts() }
    }

    @Test
    fun hangingUpLeavesTheCallAndClosesTheScreen() {
        waitFor({ texts().toString() }) { "team" in texts() }
        click("call_hang_up")
        // Leaving asks the server for the call's access again (for the media server's leave) after the room is left.
        waitFor({ requests.toString() }) { activity.isFinishing && requests.count { it == "POST /core/call" } == 2 }
        assertEquals(null, calls.getClient())
    }

    @Test
    fun theOngoingCallNotificationsEndActionLeavesTheCall() {
        waitFor({ texts().toString() }) { "team" in texts() }
        // The call's foreground service and its notification's end action (a broadcast to CallActionsReceiver).
        val service = Robolectric.buildService(CallService::class.java).create().startCommand(0, 1).get()
        waitFor({ "no call notification" }) { shadowOf(service).lastForegroundNotification?.actions?.isNotEmpty() == true }
        shadowOf(service).lastForegroundNotification.actions.single().actionIntent.send()
        waitFor({ requests.toString() }) { requests.count { it == "POST /core/call" } == 2 && calls.getClient() == null }
        service.onDestroy()
    }

    @Test
    fun theSettingsSocketReconnectReplacesTheOpenSocket() {
        // The call's media server as plain WebSockets, which the client's requests reach over http (this host speaks no
        // TLS).
        val opened = CopyOnWriteArrayList<WebSocket>()
        val closed = CopyOnWriteArrayList<String>()
        val mediaServer = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        opened.add(webSocket)
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        closed.add("${opened.indexOf(webSocket)}:$code")
                        webSocket.close(code, null)
                    }
                })
            }
            start()
        }
        val client = calls.getClient()!!
        client.okHttpClient = client.okHttpClient.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").port(mediaServer.port).build()).build())
        }.build()
        // The call settings' second reconnect row, pressed twice: each time a new socket with a fresh key, and the one
        // open before it is closed.
        client.reconnectSocket()
        waitFor({ opened.toString() }) { opened.isNotEmpty() }
        client.reconnectSocket()
        waitFor({ "$opened $closed" }) { opened.size >= 2 && closed.toSet() == (0 until opened.size - 1).map { "$it:1000" }.toSet() }
        assertTrue(calls.getClient() === client)
        mediaServer.shutdown()
    }

    private fun click(tag: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.contains(SemanticsActions.OnClick) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(message: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(message(), condition())
    }

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
