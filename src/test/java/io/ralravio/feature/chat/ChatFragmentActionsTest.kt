package io.ralravio.feature.chat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.data.file.FileRepository
import io.ralravio.core.domain.attach.SendDateTimeLabelUseCase
import io.ralravio.core.domain.settings.SetBackgroundModeUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.WebRtcStandIn
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AppEvent
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.DateTimeLabelPayload
import unnamed.MenuEvent
import unnamed.MessageMode
import unnamed.SessionPreferences

/**
 * The chat screen's actions beyond the posts: the call button joins and leaves the chat's call, the mic button records a
 * voice message and sends it, a date and time label from the attach menu lands in the input, and a finished upload shows
 * as its post. The call's media engine is the host's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = io.ralravio.Application::class,
    shadows = [WebRtcStandIn.Factory::class, WebRtcStandIn.FactoryBuilder::class, WebRtcStandIn.Egl::class,
        WebRtcStandIn.SoftwareDecoders::class, WebRtcStandIn.SoftwareEncoders::class],
)
class ChatFragmentActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5 with its posts, the requests the app made, the uploads it sent and who is in the chat's call.
    private val posts = CopyOnWriteArrayList(listOf(post(1, 2, "hello"), post(2, 1, "yes")))
    private val requests = CopyOnWriteArrayList<String>()
    private val uploads = CopyOnWriteArrayList<String>()
    private val inCall = CopyOnWriteArrayList(listOf(2))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path")
            val body = when {
                path == "/core/chat" && exchange.requestURI.query.orEmpty().startsWith("ids=") ->
                    """{"chats":[{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" +
                        """"posts_count":${posts.size},"last_read_post_no":${posts.size}}],"removed":[],"unavailable":[]}"""
                path == "/user/list" -> """{"users":[{"id":2,"active":true,"deleted":false,"name":"Bob Stone","unique_name":"user2"}]}"""
                path == "/msg/post" -> """{"posts":[${posts.joinToString(",")}]}"""
                // The uploaded file becomes a post of its chat.
                path.endsWith("/upload") -> {
                    val upload = exchange.requestBody.readBytes().decodeToString(throwOnInvalidSequence = false)
                    uploads.add(upload)
                    val name = Regex("filename=\"([^\"]+)\"").find(upload)?.groupValues?.get(1).orEmpty()
                    posts.add(post(posts.size + 1, 1, "file $name"))
                    "{}"
                }
                path == "/core/call" && exchange.requestMethod == "POST" -> {
                    if (1 !in inCall) inCall.add(1)
                    """{"access_key":"key-1","media_server":"127.0.0.1:${address.port}/call","result":"ok","room_id":"room-5","turnhost":"127.0.0.1","turnuser":"1","turnpassword":"key-1"}"""
                }
                path == "/core/call" ->
                    """{"5":{"room_id":"room-5","session_id":"session-5","silent":true,"starter_id":2,"time_started":"2026-01-01T10:00:00.000000Z","users":${inCall.map { """{"id":$it}""" }}}}"""
                else -> "{}"
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // The app's connections to the call's media server (TLS, which this server does not speak) must not hold up the rest.
        executor = Executors.newCachedThreadPool()
        start()
    }

    private fun post(no: Int, userId: Int, text: String) =
        """{"chat_id":5,"post_no":$no,"user_id":$userId,"uuid":"u$no","text":"$text","unique_name":"user$userId",""" +
            """"meta":{"reactions":{}},"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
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
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null
    private lateinit var chat: ChatFragment

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The host names no process for the app (Android names it after the package); WorkManager runs the app's uploads
        // only in the app's own (default) process.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
    }

    @After
    fun close() {
        appScope.getInstance(CallsRepository::class.java).getClient()?.disconnectFromRoom()
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    @Test
    fun theCallButtonJoinsTheChatsCallAndLeavesItWithoutAskingAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        openChat()
        waitFor { "yes" in texts() }

        // Granted: the tap asks the server for the chat's call and joins it (the main flow then opens the call screen).
        click(R.string.chat_cd_call)
        waitFor { chat.viewModel.stateStore.state.value.activeCallInChat }
        assertTrue(requests.toString(), "POST /core/call" in requests)
        assertEquals(5, appScope.getInstance(CallsRepository::class.java).callsStateManager.state.value.activeCall?.chatId)

        // While the call is on here, the button (now hang up) leaves it, with no permission asked even when none is held now.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        click(R.string.chat_cd_hangup)
        waitFor { !chat.viewModel.stateStore.state.value.activeCallInChat }
        assertEquals(null, shadowOf(controller!!.get()).lastRequestedPermission)
    }

    @Test
    fun aCallWithoutThePermissionsAsksForThemAndTellsWhyWhenDenied() {
        openChat()
        waitFor { "yes" in texts() }
        click(R.string.chat_cd_call)
        val asked = shadowOf(controller!!.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        controller!!.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        pump()
        assertEquals(app.getString(R.string.call_permissions_needed), ShadowToast.getTextOfLatestToast())
        assertTrue(requests.toString(), "POST /core/call" !in requests)
    }

    @Test
    fun theMicButtonRecordsAVoiceMessageAndSendsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openChat()
        waitFor { "yes" in texts() }

        // The first tap records (the input shows the time recorded), the second stops and uploads the voice file to chat 5.
        click(R.string.chat_cd_record_voice)
        waitFor { "0:02" in texts() }
        click(R.string.chat_cd_record_voice)
        waitFor { uploads.isNotEmpty() }
        assertTrue(uploads[0].take(2000), "voice-message-android-1-5-" in uploads[0] && "name=\"chat_id\"" in uploads[0])
    }

    @Test
    fun aDateAndTimeLabelFromTheAttachMenuLandsInTheInput() {
        openChat()
        waitFor { "yes" in texts() }
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("meet at"))
        pump()

        // As the attach menu's date and time tab inserts it: a label for another chat stays out, this chat's goes in after
        // a space.
        val labels = appScope.getInstance(SendDateTimeLabelUseCase::class.java).labelFormatter
        labels.tryEmit(AppEvent(MenuEvent.DATE_TIME_LABEL, DateTimeLabelPayload(6, "elsewhere")))
        labels.tryEmit(AppEvent(MenuEvent.DATE_TIME_LABEL, DateTimeLabelPayload(5, "16.12.2026 10:00")))
        waitFor { inputText() == "meet at 16.12.2026 10:00 " }
    }

    @Test
    fun aFinishedUploadShowsAsItsPost() {
        openChat()
        waitFor { "yes" in texts() }

        // A file of this chat uploaded as the attach menu sends it: once the upload is done, its post joins the list.
        val file = File(app.cacheDir, "notes.txt").apply { writeText("twelve bytes") }
        appScope.getInstance(FileRepository::class.java).uploadFile(5, file, true, null)
        waitFor { "file notes.txt" in texts() }
    }

    @Test
    fun thePostsFollowTheMessageBackgroundSetting() {
        val setting = appScope.getInstance(SetBackgroundModeUseCase::class.java).settingsRepository
        setting.setBackgroundMode(false)
        openChat()
        waitFor { "yes" in texts() }
        assertEquals(MessageMode.Plain, chat.viewModel.stateStore.state.value.messageMode)

        // Switched on in the chats and tags settings: the open chat draws its posts on the chat background.
        setting.setBackgroundMode(true)
        waitFor { chat.viewModel.stateStore.state.value.messageMode == MessageMode.Background }
    }

    // As Screens.chatScreen(5, null) builds it, in an activity of the app's theme.
    private fun openChat() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        chat = ChatFragment().apply { arguments = bundleOf(ChatArgs::class.java.name to ChatArgs(5, null)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
    }

    private fun click(description: Int) {
        val label = app.getString(description)
        nodes().first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    private fun inputText() = nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) }
        ?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue("${texts()} ${chat.viewModel.stateStore.state.value.inputState} $requests", done())
    }

    // Runs the main thread's due work and its frames, while the network answers on other threads.
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    // Every window drawn as the screen draws it, then the nodes of its Compose views.
    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        for (window in WindowInspector.getGlobalWindowViews()) {
            window.draw(Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888)))
            collect(window)
        }
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
