package io.ralravio.ui.chat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.widget.ChatAppBar
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.DownloadManagerStandIn
import io.ralravio.host.FileProviderHost
import io.ralravio.legacy.DeeplinkHolder
import io.ralravio.widget.DownloadCancelProgress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatBundle
import unnamed.ChatNotifications
import unnamed.IdsPayload
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.SocketStatus
import unnamed.WebsocketClient

/** The legacy chat screen (DetailChatScreen): it opens on a chat with the chat's posts, and what is typed and sent goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatMvpFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5's posts as the stub server keeps them, and the bodies of the posts sent to it.
    private var posts = listOf(post(1, 2, "hello"), post(2, 2, (1..8).joinToString("\n") { "line $it" }), post(3, 1, "yes"))
    private val sent = CopyOnWriteArrayList<String>()
    private var newChat = false
    private val uploads = CopyOnWriteArrayList<String>()

    // Answers core/chat, msg/post and amsg/post/5 in the stub server's JSON.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat") { exchange ->
            val chat = """{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" +
                """"posts_count":${posts.size},"last_read_post_no":${posts.size},"tnew":$newChat}"""
            if (exchange.requestURI.path == "/core/chat/5") reply(exchange, """{"data":$chat}""")
            else reply(exchange, """{"chats":[$chat],"removed":[],"unavailable":[]}""")
        }
        createContext("/msg/post") { exchange -> reply(exchange, """{"posts":[${posts.joinToString(",")}]}""") }
        createContext("/amsg/post/5") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            sent.add(body)
            val uuid = Regex("\"uuid\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
            reply(exchange, """{"chat_id":5,"post_no":${posts.size + 1},"uuid":"$uuid"}""")
        }
        createContext("/user/list") { exchange -> reply(exchange, """{"users":[${user(1, "Ann", "ann")},${user(2, "Bob", "bob")}]}""") }
        createContext("/") { exchange ->
            // The upload's url is the api host (ending in "/") and "/file/upload".
            if (exchange.requestURI.toString().endsWith("/file/upload")) uploads.add(exchange.requestBody.readBytes().decodeToString())
            // The file host gives post 4's file to a signed-in session only.
            if (exchange.requestURI.path.endsWith("/new/download/f4")) {
                if (exchange.requestHeaders.getFirst("Cookie") == "sap=s1") reply(exchange, "the report") else exchange.sendResponseHeaders(401, -1).also { exchange.close() }
            } else reply(exchange, "{}")
        }
        start()
    }

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun user(id: Int, name: String, uniqueName: String) =
        """{"id":$id,"name":"$name","name_trans":"$name","unique_name":"$uniqueName","active":true,"deleted":false}"""

    // Its text_parsed as the server marks it: the lines' text, with a break between lines.
    private fun post(no: Int, userId: Int, text: String) =
        """{"chat_id":5,"post_no":$no,"user_id":$userId,"uuid":"u$no","text":"${text.replace("\n", "\\n")}","meta":{"reactions":{}},""" +
            """"text_parsed":[${text.split("\n").joinToString(""",{"type":"br"},""") { """{"type":"text","value":"$it"}""" }}],""" +
            """"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks here: the platform's notification controllers.
            installModules(module {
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
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    // A short post shows whole; one of more than five lines is cut, and "show more" shows the rest.
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theChatOpensWithItsPostsAndALongOneShowsMore() {
        openChat()
        waitFor { "team 5" in it && it.any { text -> "hello" in text } && postRows() == 3 }
        // A chat the user is in asks them neither to accept nor to leave it.
        assertFalse(controller!!.get().findViewById<View>(R.id.acceptChat)!!.isShown || controller!!.get().findViewById<View>(R.id.leaveChat)!!.isShown)
        assertEquals(View.GONE, row("hello").findViewById<View>(R.id.showMore)!!.visibility)
        val long = row("line 1")
        assertTrue(long.findViewById<TextView>(R.id.postText)!!.text.toString(), "line 8" !in long.findViewById<TextView>(R.id.postText)!!.text)
        assertEquals(View.VISIBLE, long.findViewById<View>(R.id.showMore)!!.visibility)
        long.findViewById<View>(R.id.showMore)!!.performClick()
        waitFor { it.any { text -> "line 1" in text && "line 8" in text } }
        assertEquals(View.GONE, row("line 8").findViewById<View>(R.id.showMore)!!.visibility)

        // The app bar's title holds its name on one line beside the icons, and each icon it shows has art to tap.
        val bar = controller!!.get().findViewById<ChatAppBar>(R.id.chatAppBar)!!.binding
        val icons = (0 until bar.rootView.childCount).map { bar.rootView.getChildAt(it) }.filter { it is ImageView && it !== bar.avatarImage && it.isShown }
        assertTrue("${bar.appBarTitle.width} of ${bar.rootView.width}", bar.appBarTitle.lineCount == 1 && bar.appBarTitle.width * 3 >= bar.rootView.width)
        assertEquals(emptyList<String>(), icons.filter { (it as ImageView).drawable == null || it.width == 0 }.map { app.resources.getResourceEntryName(it.id) })
    }

    // A chat the user was put in and has not entered yet asks them to accept or leave it, where the input would be.
    @Test
    fun aNewChatAsksToBeAcceptedInPlaceOfTheInput() {
        newChat = true
        openChat()
        waitFor { "team 5" in it && postRows() == 3 }
        val activity = controller!!.get()
        assertTrue(activity.findViewById<View>(R.id.acceptChat)!!.isShown && !activity.findViewById<View>(R.id.inputLine)!!.isShown)
        val buttons = IntArray(2).also { activity.findViewById<View>(R.id.acceptReject)!!.getLocationInWindow(it) }
        val bar = IntArray(2).also { activity.findViewById<View>(R.id.chatAppBar)!!.getLocationInWindow(it) }
        assertTrue("${buttons[1]} under ${bar[1]}", buttons[1] >= bar[1] + activity.findViewById<View>(R.id.chatAppBar)!!.height)
    }

    // The microphone held down records, also in the chat's view that comes back from a side screen opened over the chat
    // (posts search, a viewer: the view goes while the chat stays).
    @Test
    fun aVoiceMessageIsRecordedInTheChatsViewThatCameBack() {
        // The recording's indicator pulses without end.
        ComposeHost.framesOnlyAsTheClockMoves()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        openChat()
        waitFor { postRows() == 3 }
        val fragments = controller!!.get().supportFragmentManager
        fragments.beginTransaction().replace(android.R.id.content, androidx.fragment.app.Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()

        // Pressed, moved past the touch slop and held: the recording's time runs.
        fun isMic(node: SemanticsNode) = "Record a voice message" in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        waitFor { nodes().any { node -> isMic(node) && node.boundsInRoot.width > 0 } }
        val mic = nodes().first(::isMic).boundsInRoot.center
        fun find(view: View): View? = if (view is ViewRootForTest && view.semanticsOwner.getAllSemanticsNodes(true, true).any(::isMic)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(controller!!.get().window.decorView)!!
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) =
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, mic.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        touch(MotionEvent.ACTION_DOWN, mic.x)
        (1..4).forEach { step -> pump(); touch(MotionEvent.ACTION_MOVE, mic.x - 8 * step) }
        waitFor { it.any { text -> text.startsWith("0:01") } }
    }

    // A voice message already downloaded to this device plays from its row: the app's player takes the file, and the
    // player bar shows the track.
    @Test
    fun aDownloadedVoiceMessagePlaysFromItsRow() {
        posts = posts + post(4, 2, "").replace(""""reactions":{}""", """"reactions":{},"file":{"guid":"a1","mime_type":"audio/ogg","name":"voice.ogg","size":4}""")
        val downloaded = java.io.File(app.getExternalFilesDir(null), "a1voice.ogg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4)) }
        openChat()
        waitFor { postRows() == 4 }
        val list = controller!!.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it)!!.findViewById<View>(R.id.playPauseView) }.performClick()

        val player = appScope.getInstance(unnamed.AudioPlayerController::class.java) as io.ralravio.core.audio.internal.Media3AudioPlayerController
        // The post list's rows are views; the player bar is the chat's one Compose text of the track.
        waitFor { nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "voice.ogg" } } }
        assertEquals(Uri.fromFile(downloaded), player.player!!.currentMediaItem!!.localConfiguration!!.uri)
        player.stop()
    }

    // A file post that another user sent is downloaded by a tap on its row, through the system's download service with the
    // session's cookie; the row then shows it downloaded, and the next tap opens the file in an app that views it.
    @Test
    @Config(shadows = [DownloadManagerStandIn::class])
    fun aFilePostIsDownloadedByATapAndOpenedByTheNext() {
        FileProviderHost.useThisTestsDirectories()
        posts = posts + post(4, 2, "report.txt").replace(""""reactions":{}""", """"reactions":{},"file":{"guid":"f4","mime_type":"text/plain","name":"report.txt","size":10}""")
        val api = "http://127.0.0.1:${server.address.port}".toHttpUrl()
        appScope.getInstance(PersistentCookieJar::class.java).saveFromResponse(api, listOf(Cookie.parse(api, "sap=s1; Path=/")!!))
        openChat()
        waitFor { postRows() == 4 }
        fun download() = row("report.txt").findViewById<DownloadCancelProgress>(R.id.downloadCancelProgress)!!
        download().performClick()
        waitFor { download().state == DownloadCancelProgress.State.DOWNLOADED }
        assertEquals("the report", java.io.File(app.getExternalFilesDir(null), "f4report.txt").readText())

        download().performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content://io.ralravio.fileprovider/external_files/f4report.txt", opened.data.toString())
    }

    // The row of the post list whose text holds [text].
    private fun row(text: String): View = controller!!.get().findViewById<RecyclerView>(R.id.recyclerView)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it)!! }.first { text in (it.findViewById<TextView>(R.id.postText)?.text ?: "") }
    }

    @Test
    fun aTypedMessageIsSent() {
        openChat()
        waitFor { postRows() == 3 }

        // Typed into the input line, then sent: the server gets the text, after the presenter's two seconds (the
        // post joins the list when the socket tells of it).
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("see you"))
        pump()
        nodes().first { "Send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { sent.isNotEmpty() }
        // The sent text has left the input.
        waitFor { nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsProperties.EditableText].text == "" }
        assertEquals(1, sent.size)
        assertTrue(sent[0], "\"see you\"" in sent[0])
    }

    // "@bo" typed offers the member Bob in a list above the input; a tap on him puts his name in the input.
    @Test
    fun anAtTypedOffersTheMatchingMemberAboveTheInputAndATapPutsTheirName() {
        openChat()
        waitFor { postRows() == 3 && appScope.getInstance(UsersRepository::class.java).getUsersByIds(listOf(1, 2)).size == 2 }
        fun input() = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi @bo"))
        waitFor { "@bob" in it }
        val list = controller!!.get().findViewById<RecyclerView>(R.id.usersComplete)!!
        val top = IntArray(2).also { list.getLocationInWindow(it) }[1]
        val inputTop = IntArray(2).also { controller!!.get().findViewById<View>(R.id.inputLine)!!.getLocationInWindow(it) }[1]
        assertTrue("list $top+${list.height} over the input $inputTop", list.isShown && top + list.height <= inputTop)
        list.getChildAt(0).performClick()
        waitFor { input().config[SemanticsProperties.EditableText].text == "hi @bob " }
    }

    // A file shared into the app from another app (AppActivity's share filter, then the share screen's pick of this chat)
    // is uploaded to the chat once it opens.
    @Test
    fun aFileSharedIntoTheAppIsUploadedToTheChatPickedForIt() {
        app.applicationInfo.processName = app.packageName
        val document = Uri.parse("content://io.ralravio.test.documents/report.txt")
        shadowOf(app.contentResolver).registerInputStreamSupplier(document) { "shared bytes".byteInputStream() }
        // As AppViewModel keeps the shared file and the share screen the chat picked for it.
        appScope.getInstance(DeeplinkHolder::class.java).apply { setState(IdsPayload(document)); pendingId = 5 }

        openChat()
        waitFor { uploads.isNotEmpty() }
        val upload = uploads.single()
        assertTrue(upload, "name=\"chat_id\"" in upload && "\r\n\r\n5\r\n" in upload && "shared bytes" in upload)
        assertEquals(null, appScope.getInstance(DeeplinkHolder::class.java).state.value)
    }

    // As ScreenFactories' DetailChatScreen(ChatBundle(5)) builds it, in an activity.
    private fun openChat() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatMvpFragment.newInstance(ChatBundle(5))).commitNow()
    }

    private fun postRows() = controller!!.get().findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount

    private fun waitFor(done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(texts()) && System.currentTimeMillis() < deadline) pump()
        assertTrue(texts().toString(), done(texts()))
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

    // The texts of the views (the app bar, the post list) and of the Compose nodes.
    private fun texts(): List<String> = viewTexts(controller!!.get().window.decorView) +
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Typed into the input line: the app tells the server over its socket that user 1 types in chat 5.
    @Test
    fun typingInTheInputTellsTheServer() {
        val frames = CopyOnWriteArrayList<String>()
        val socketServer = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        frames.add(text)
                    }
                })
            }
            start()
        }
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:${socketServer.port}/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .commit()
        // The process lifecycle (androidx startup) tells the app it is in the foreground, so its socket connects.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        val opened = appScope.getInstance(WebsocketClient::class.java).connectionState().filter { it.status == SocketStatus.Status.OPENED }.test()
        openChat()
        waitFor { postRows() == 3 && opened.values().isNotEmpty() }

        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("s"))
        waitFor { frames.any { "typing" in it } }
        assertEquals(listOf("""{"thread_id":5,"msg":"typing"}"""), frames.filter { "typing" in it })
        appScope.getInstance(WebsocketClient::class.java).close()
        socketServer.shutdown()
    }
}
