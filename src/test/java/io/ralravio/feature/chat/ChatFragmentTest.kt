package io.ralravio.feature.chat

import unnamed.UriListPayload
import unnamed.ImageViewerScreen
import unnamed.RalravioFile
import unnamed.ViewerImage
import unnamed.GroupInfoBundle
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import io.ralravio.push.firebase.RalravioFirebaseMessagingService
import timber.log.Timber
import io.ralravio.legacy.DeeplinkHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.content.ClipboardManager
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.data.uiscale.UiScaleRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.FileProviderHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.startup.InitializationProvider
import unnamed.WebsocketClient
import unnamed.Attachment
import io.ralravio.core.domain.attach.SendAttachmentsUseCase
import org.junit.After
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CountDownLatch
import toothpick.Toothpick
import unnamed.FeatureKeys
import unnamed.ToggleOverridesStorage
import unnamed.UiScale
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import io.ralravio.core.data.call.CallsStateManager
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatEntity
import unnamed.ChatsLocalRepository
import unnamed.DraftPostEntity
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.net.Uri
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ChatNotifications
import unnamed.LinkPreviewSettingsRepository
import unnamed.getPostOrNull
import unnamed.Notification
import unnamed.PlainErrorMessage
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.UserProfileHeader
import unnamed.ChatDialog
import unnamed.DebugFeatures
import unnamed.SelectionView
import unnamed.ChatBundle
import unnamed.PostIdCodec
import unnamed.PostUid

/** The chat screen: opened on a chat, it shows the chat's posts, and what is typed and sent goes to the server and into the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5's posts as the stub server keeps them, and the bodies of the posts sent to it.
    private val posts = CopyOnWriteArrayList(listOf(post(1, 2, "hello", "10:00"), post(2, 2, "are you there?", "10:01"), post(3, 1, "yes", "10:02")))
    private val sent = CopyOnWriteArrayList<String>()
    private val votes = CopyOnWriteArrayList<String>()
    @Volatile private var refuseSends = false
    // Set, a send, a file upload, or the page of posts 1..14 waits for it before the server answers.
    @Volatile private var holdSends: CountDownLatch? = null
    @Volatile private var holdUploads: CountDownLatch? = null
    @Volatile private var holdOlder: CountDownLatch? = null
    // The bodies of the file uploads the server got; refused (400) while refuseUploads is set.
    private val uploads = CopyOnWriteArrayList<String>()
    @Volatile private var refuseUploads = false
    @Volatile private var members = listOf(1, 2)
    @Volatile private var admins = listOf(1)
    @Volatile private var type = "group"
    // The user's settings storage: the domains whose link previews are turned off, when a test sets them.
    @Volatile private var noPreviewDomains: String? = null
    // Set, chat 5 is a branch under this chat (shown, as "tshow" says).
    @Volatile private var parentId: Int? = null
    // Set, chat 5 is one the user hid ("tshow" false); failLoads: chat 5 can't be fetched.
    @Volatile private var hidden = false
    @Volatile private var failLoads = false
    // Set, the page of posts 1..14 can't be fetched; olderFailed, once it was asked for.
    @Volatile private var failOlder = false
    @Volatile private var olderFailed = false
    // Set, the user only previews chat 5 ("tnew") until the server has had their enter.
    @Volatile private var preview = false
    // Set, chat 5 counts this many posts (read to the last), whichever of them the server holds.
    @Volatile private var postsCount: Int? = null
    // The chat and bookmark requests the server got, as "METHOD /path".
    private val requests = CopyOnWriteArrayList<String>()
    private val reactions = CopyOnWriteArrayList<String>()
    // The bot actions the server got (core/bot/action), as their bodies.
    private val botActions = CopyOnWriteArrayList<String>()
    private val branches = CopyOnWriteArrayList<String>()

    // The app's socket, as the server holds its end once the app opened it, the frames the app sent on it, and the presences it set.
    @Volatile private var socket: WebSocket? = null
    private val frames = CopyOnWriteArrayList<String>()
    private val presences = CopyOnWriteArrayList<String>()
    private val socketServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    socket = webSocket
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            })
        }
        start()
    }

    // Answers core/chat?ids=, msg/post?ids=, msg/bookmark/5 and amsg/post/5 in the stub server's JSON (a send with an error, if asked).
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
            if (failLoads) return@createContext exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            val body = if (exchange.requestURI.query.orEmpty().startsWith("ids=")) {
                """{"chats":[{"id":5,"type":"$type","title":"team 5","thread_users_all":$members,"thread_admins":$admins,""" +
                    (parentId?.let { """"parent_id":$it,"tshow":true,""" } ?: "") + (if (hidden) """"tshow":false,""" else "") +
                    (if (preview && "POST /core/chat/5/enter" !in requests) """"tnew":true,""" else "") +
                    """"posts_count":${postsCount ?: posts.size},"last_read_post_no":${postsCount ?: posts.size}}],"removed":[],"unavailable":[]}"""
            } else {
                "{}"
            }
            reply(exchange, body)
        }
        createContext("/user/list") { exchange ->
            reply(exchange, """{"users":[{"id":2,"active":true,"deleted":false,"name":"Bob Stone","unique_name":"user2"}]}""")
        }
        createContext("/user/presence") { exchange ->
            presences.add(exchange.requestBody.readBytes().decodeToString())
            reply(exchange, "{}")
        }
        createContext("/new/download/f4") { exchange -> reply(exchange, "report content") }
        // Each member's read mark: user 2, the other side of the pm, read up to post 2.
        createContext("/msg/lastread/5") { exchange -> reply(exchange, """{"1":3,"2":2}""") }
        createContext("/user/storage") { exchange ->
            val domains = noPreviewDomains
            if (domains == null) exchange.sendResponseHeaders(404, -1).also { exchange.close() }
            else reply(exchange, """{"result":"OK","data":"{\"noPreviewDomains\":$domains}"}""")
        }
        createContext("/core/bot/action") { exchange -> botActions.add(exchange.requestBody.readBytes().decodeToString()); reply(exchange, "{}") }
        createContext("/msg/vote/v1") { exchange ->
            votes.add(exchange.requestBody.readBytes().decodeToString())
            if (refuseSends) refuse(exchange) else reply(exchange, "{}")
        }
        // Chat 5's bookmarks (post 2); a bookmark's add or remove answers {}.
        createContext("/msg/bookmark") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
            if (exchange.requestMethod == "GET" && exchange.requestURI.path == "/msg/bookmark/5") {
                reply(exchange, """{"bookmarks":[{"time_created":"2026-12-15T10:05:00.000000Z","chat_id":5,"post_no":2,"description":""}]}""")
            } else {
                reply(exchange, "{}")
            }
        }
        createContext("/msg/post") { exchange ->
            // While older posts are held, the server has post 40 alone until it is asked for posts 1..14 (as the app's codec writes them).
            val older = exchange.requestURI.query == "ids=" + PostIdCodec.INSTANCE.encodeUids((1..14).map { PostUid(5, it) })
            holdOlder?.let { if (older) it.await() }
            if (older && failOlder) return@createContext exchange.sendResponseHeaders(500, -1).also { exchange.close() }.also { olderFailed = true }
            val answer = if ((holdOlder != null || failOlder) && !older) posts.filter { "\"post_no\":40," in it } else posts
            reply(exchange, """{"posts":[${answer.joinToString(",")}]}""")
        }
        // A reaction to post 1 and a branch of chat 5, as "METHOD /path body".
        createContext("/msg/post/5/1/reaction") { exchange ->
            reactions.add("${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}")
            reply(exchange, "{}")
        }
        createContext("/core/chat/5/branch") { exchange ->
            branches.add(exchange.requestBody.readBytes().decodeToString())
            reply(exchange, """{"chat_id":6}""")
        }
        // An edit or delete of post 3, as "METHOD /path body" (refused as a send is, if asked).
        createContext("/amsg/post/5/3") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}")
            if (refuseSends) return@createContext refuse(exchange)
            reply(exchange, post(3, 1, "yes, soon", "10:02"))
        }
        createContext("/amsg/post/5") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            holdSends?.await()
            if (refuseSends) return@createContext refuse(exchange)
            sent.add(body)
            val uuid = Regex("\"uuid\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
            val text = Regex("\"text\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1).orEmpty()
            posts.add(post(posts.size + 1, 1, text, "10:03", uuid))
            reply(exchange, """{"chat_id":5,"post_no":${posts.size},"uuid":"$uuid"}""")
        }
        // An upload (the api host ends in "/"): taken, the file is posted to chat 5 under its name.
        createContext("/") { exchange ->
            if (!exchange.requestURI.toString().endsWith("/file/upload")) return@createContext exchange.sendResponseHeaders(404, -1).also { exchange.close() }
            holdUploads?.await()
            uploads.add(exchange.requestBody.readBytes().decodeToString())
            if (refuseUploads) return@createContext exchange.sendResponseHeaders(400, -1).also { exchange.close() }
            posts.add(post(posts.size + 1, 1, "notes.txt", "10:04"))
            reply(exchange, "{}")
        }
        // While older posts are held, each request is answered on its own thread, so that the others go on meanwhile.
        executor = java.util.concurrent.Executor { if (holdOlder != null) Thread(it).start() else it.run() }
        start()
    }

    private fun refuse(exchange: com.sun.net.httpserver.HttpExchange) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(500, 0)
        exchange.responseBody.use { it.write("""{"message":"Chat is closed"}""".toByteArray()) }
    }

    private fun reply(exchange: com.sun.net.httpserver.HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun post(no: Int, userId: Int, text: String, time: String, uuid: String? = "u$no") =
        """{"chat_id":5,"post_no":$no,"user_id":$userId,"uuid":"$uuid","text":"$text","unique_name":"user$userId",""" +
            """"meta":{"reactions":{}},"time_created":"2026-12-15T$time:00.000000Z"}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1; the chat
    // screen's router is the main flow's.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:${socketServer.port}/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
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
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        FileProviderHost.useThisTestsDirectories()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
        socketServer.shutdown()
    }

    @Test
    fun theChatShowsItsPostsAndSendsWhatIsTyped() {
        openChat()
        waitFor { it.containsAll(listOf("team 5", "hello", "are you there?", "yes")) }

        // Typed into the input, then sent: the server gets the text, and the post joins the list.
        send("see you")
        waitFor { "see you" in it && sent.isNotEmpty() }
        assertEquals(1, sent.size)
        assertTrue(sent[0], "\"see you\"" in sent[0])
    }

    @Test
    fun aPushForTheChatOnScreenShowsNoNotification() {
        val handled = CopyOnWriteArrayList<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("handle kind=chat")) handled.add(message)
            }
        })
        openChat()
        waitFor { "yes" in it }
        Robolectric.setupService(RalravioFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "message")
            putString("chat_id", "5")
            putString("post_no", "4")
            putString("author_id", "2")
            putString("text", "still there?")
        }))
        val deadline = System.currentTimeMillis() + 30_000
        while (handled.isEmpty() && System.currentTimeMillis() < deadline) pump()
        Timber.uprootAll()
        assertEquals(listOf("handle kind=chat suppressed(activeChat)"), handled)
    }

    @Test
    fun whoTypesShowsInTheToolbar() {
        // The process lifecycle (androidx startup) tells the app it is in the foreground, so its socket connects.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        // User 2 is known on this device, as the app keeps the users it fetched.
        appScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository::class.java).observeUsers(listOf(2)).blockingGet()
        openChat()
        // Once the app's socket is open the app counts itself connected; then user 2 types in chat 5.
        waitFor { "yes" in it && socket != null }
        socket!!.send("""{"msg":"typing","ver":2,"data":{"thread_id":5,"user_id":2}}""")
        waitFor { app.getString(R.string.chat_typing_subtitle_one) + ": Bob Stone" in it }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    fun threadUpdatesFromTheSocketAreStored() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        openChat()
        waitFor { "yes" in it && socket != null }
        // Chat 5's last post, then its count and read mark, as the server pushes them.
        socket!!.send("""{"msg":"thread_update","ver":2,"data":{"thread_id":5,"last_read_post_no":null,"last_msg":"bye"}}""")
        socket!!.send("""{"msg":"thread_statusupdate","ver":3,"data":{"thread_id":5,"posts_count":5,"post_no":4}}""")
        val chats = appScope.getInstance(ChatsLocalRepository::class.java)
        waitFor { chats.getChatById(5)?.let { it.lastMsg == "bye" && it.postsCount == 5 && it.lastReadPostNo == 4 } == true }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    fun eachSocketTickSendsAHeartbeatAndSetsPresenceCallingDuringACall() {
        appScope.getInstance(CallsStateManager::class.java).setActiveCall(5, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        openChat()
        waitFor { """{"hb":0}""" in frames && presences.any { "\"calling\"" in it } }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    fun theToolbarsCallButtonHangsUpDuringTheChatsCall() {
        val chat = openChat()
        waitFor { "yes" in it && chat.viewModel.chat != null }
        val hangup = app.getString(R.string.chat_cd_hangup)
        fun hangupShown() = nodes().any { hangup in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(!hangupShown())

        // The user is now in this chat's call.
        appScope.getInstance(CallsStateManager::class.java).setActiveCall(5, chat.viewModel.chat)
        waitFor { hangupShown() }
    }

    @Test
    fun aDeletedPostSaysSoAndWhen() {
        // Posts 4 and 5 have neither text nor file: deleted, post 5 at a known time.
        posts.add(post(4, 2, "", "10:04"))
        posts.add(post(5, 2, "", "10:05").replace("\"meta\"", "\"time_edited\":\"2026-12-15T10:06:00.000000Z\",\"meta\""))
        openChat()
        val at = app.getString(R.string.post_deleted_at_time, "")
        waitFor { app.getString(R.string.post_deleted) in it && it.any { text -> text.startsWith(at) && text.length > at.length } }
    }

    @Test
    fun aFileDownloadIsCancelledFromItsPost() {
        // The file's download sends its first half, then waits (until the test ends).
        val release = java.util.concurrent.CountDownLatch(1)
        server.createContext("/new/download/f9") { exchange ->
            exchange.sendResponseHeaders(200, 2048)
            exchange.responseBody.write(ByteArray(1024))
            exchange.responseBody.flush()
            release.await()
            exchange.close()
        }
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"","unique_name":"user2",""" +
            """"meta":{"reactions":{},"file":{"guid":"f9","mime_type":"application/zip","name":"big.zip","size":2048}},"time_created":"2026-12-15T10:04:00.000000Z"}""")
        try {
            openChat()
            waitFor { "big.zip" in it }
            val before = nodes().filter { it.config.contains(SemanticsActions.OnClick) }.map { it.id }.toSet()
            nodes().first { texts(it) == listOf("big.zip") && it.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "big.zip  50 %" in it }

            // The running download's cancel: the one clickable the download brought.
            nodes().single { it.config.contains(SemanticsActions.OnClick) && it.id !in before && texts(it).isEmpty() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "big.zip" in it && "big.zip  50 %" !in it }
            assertTrue(nodes().none { it.config.contains(SemanticsActions.OnClick) && it.id !in before && texts(it).isEmpty() })
        } finally {
            release.countDown()
        }
    }

    @Test
    fun theToolbarShowsTheChatsAvatar() {
        // The avatar's image as the file host is asked for it.
        val asked = CopyOnWriteArrayList<String>()
        server.createContext("/new/avatar/chat/5") { exchange -> asked.add(exchange.requestURI.path); exchange.sendResponseHeaders(404, -1); exchange.close() }
        openChat()
        waitFor { "yes" in it && asked.isNotEmpty() }
    }

    @Test
    fun thePostsTextTakesTheMessageTextSizeOfTheSettings() {
        // As the settings' text size slider sets it, 20 sp over the default 16; the setting holds with the new chat screen on.
        appScope.getInstance(ToggleOverridesStorage::class.java).setOverride(FeatureKeys.newChatScreen.key, true)
        @Suppress("UNCHECKED_CAST")
        (appScope.getInstance(UiScaleRepository::class.java).uiScaleState as MutableStateFlow<UiScale>).value = UiScale(textSizeSp = 20)
        openChat()
        waitFor { "hello" in it }
        val layouts = mutableListOf<TextLayoutResult>()
        nodes(merged = false).first { texts(it) == listOf("hello") }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(15f * 1.25f, layouts.single().layoutInput.style.fontSize.value, 0.01f)
    }

    @Test
    fun theToolbarShowsTheBranchesButtonOnceTheChatHasABranch() {
        openChat()
        waitFor { "yes" in it }
        val branches = app.getString(R.string.chat_cd_branches)
        fun shown() = nodes().any { branches in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(!shown())

        // A branch of chat 5, as a sync stores it.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 6, title = "branch", parentId = 5, postsCount = 3, lastReadPostNo = 1, readOnlyWithoutAdm = false, isAdmin = false)))
        waitFor { shown() }
    }

    @Test
    fun aPostAnotherUserEditsShowsItsNewTextInTheOpenChat() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        openChat()
        waitFor { "hello" in it && socket != null }
        // User 2 edits post 1 on the server, which tells the app over the socket.
        posts[0] = post(1, 2, "hello again", "10:00")
        socket!!.send("""{"msg":"post_edit","ver":2,"data":{"thread_id":5,"in_thread_no":1}}""")
        waitFor { "hello again" in it && "hello" !in it }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    fun inAPmTheLastPostTheOtherSideReadFollowsItsReadMarks() {
        type = "pm"
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        val chat = openChat()
        // The other side's stored mark (the user's own is skipped), then a higher one from the socket.
        fun readByOther() = chat.viewModel.stateStore.state.value.postsState.readByOtherPostNo
        waitFor { readByOther() == 2 && socket != null }
        socket!!.send("""{"msg":"pm_thread_posts_was_read","ver":2,"data":{"thread_id":5,"post_no":3}}""")
        waitFor { readByOther() == 3 }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    fun aVoteTheServerTookCountsInThePostsPollAtOnce() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"lunch?","unique_name":"user2","meta":{"reactions":{},""" +
            """"vote":{"vote_uid":"v1","chat_id":5,"user_id":2,"question":"lunch?","mode":"one","anonymous":false,"total_answer":1,"total_user":1,""" +
            """"options":[{"id":1,"text":"yes","count":0,"vote_users":[]},{"id":2,"text":"no","count":1,"vote_users":[2]}]}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        val chat = openChat()
        fun voters(optionId: Int) = chat.viewModel.stateStore.state.value.postsState.posts.firstNotNullOfOrNull { it.getPostOrNull()?.meta?.vote }
            ?.options?.firstOrNull { it.id == optionId }?.voteUsers
        waitFor { voters(2) == listOf(2) }

        // User 1 votes "no": the server takes the choice, and the stored post counts the vote without waiting for the server's update.
        chat.viewModel.onPollSubmit(4, listOf(2))
        waitFor { voters(2) == listOf(2, 1) }
        assertEquals(listOf("""{"variants":[2]}"""), votes)
    }

    @Test
    fun aVoteTheServerRefusesIsToldAndNotCounted() {
        refuseSends = true
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"lunch?","unique_name":"user2","meta":{"reactions":{},""" +
            """"vote":{"vote_uid":"v1","chat_id":5,"user_id":2,"question":"lunch?","mode":"one","anonymous":false,"total_answer":1,"total_user":1,""" +
            """"options":[{"id":1,"text":"yes","count":0,"vote_users":[]},{"id":2,"text":"no","count":1,"vote_users":[2]}]}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        val chat = openChat()
        fun voters(optionId: Int) = chat.viewModel.stateStore.state.value.postsState.posts.firstNotNullOfOrNull { it.getPostOrNull()?.meta?.vote }
            ?.options?.firstOrNull { it.id == optionId }?.voteUsers
        waitFor { voters(2) == listOf(2) }

        chat.viewModel.onPollSubmit(4, listOf(2))
        waitFor { _ -> chat.dialogs.toList() == listOf(ChatDialog.ErrorDialog(PlainErrorMessage("Chat is closed"))) }
        assertEquals(listOf("""{"variants":[2]}"""), votes)
        assertEquals(listOf(2), voters(2))
    }

    @Test
    fun aPollOfSeveralAnswersSendsTheMarkedOptionsTogether() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"drinks?","unique_name":"user2","meta":{"reactions":{},""" +
            """"vote":{"vote_uid":"v1","chat_id":5,"user_id":2,"question":"drinks?","mode":"more","anonymous":false,"total_answer":0,"total_user":0,""" +
            """"options":[{"id":1,"text":"tea","count":0,"vote_users":[]},{"id":2,"text":"coffee","count":0,"vote_users":[]},""" +
            """{"id":3,"text":"juice","count":0,"vote_users":[]}]}},"time_created":"2026-12-15T10:04:00.000000Z"}""")
        openChat()
        fun option(mark: String, text: String) = nodes().firstOrNull { node -> texts(node).any { it.startsWith("$mark $text ") } }
        waitFor { option("○", "juice") != null }

        // Tea and juice are marked, nothing is sent yet; submit sends both in one vote.
        option("○", "tea")!!.config[SemanticsActions.OnClick].action!!.invoke()
        option("○", "juice")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { option("●", "tea") != null && option("●", "juice") != null && option("○", "coffee") != null }
        assertTrue(votes.toString(), votes.isEmpty())
        pickMenuItem(R.string.poll_submit)
        waitFor { votes.isNotEmpty() }
        assertEquals(listOf("""{"variants":[1,3]}"""), votes)
    }

    @Test
    fun aPollsVotersOpenWhoVotedForWhat() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"lunch?","unique_name":"user2","meta":{"reactions":{},""" +
            """"vote":{"vote_uid":"v1","chat_id":5,"user_id":2,"question":"lunch?","mode":"one","anonymous":false,"total_answer":1,"total_user":1,""" +
            """"options":[{"id":1,"text":"yes","count":0,"vote_users":[]},{"id":2,"text":"no","count":1,"vote_users":[2]}]}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        fun option(text: String) = nodes().firstOrNull { node -> texts(node).any { it.startsWith("○ $text ") } }
        waitFor { option("no") != null }

        // Under the options, the voters' avatars (user 2's): a tap opens the poll's votes.
        val options = option("no")!!.boundsInRoot
        nodes().filter {
            it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() && it.config.getOrNull(SemanticsProperties.Role) == null &&
                !it.config.contains(SemanticsActions.SetText) && it.boundsInRoot.top >= options.bottom && it.boundsInRoot.left in options.left..options.right
        }.minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        assertEquals("poll_detailed_screen", (applied.filterIsInstance<Forward>().single().screen as FragmentScreen).screenKey)
    }

    @Test
    fun olderPostsLoadUnderASpinnerAtTheTopOfTheList() {
        // Chat 5 counts 40 posts: the first page is 15..40 (the server holds 40 of them); the top of the list asks for
        // 1..14, which the server holds back until the test lets it go.
        postsCount = 40
        posts.add(post(40, 2, "at last", "10:20"))
        val release = CountDownLatch(1).also { holdOlder = it }
        // The spinner spins without end: frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
        try {
            openChat()
            fun spinning() = nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
            waitFor { "at last" in it && spinning() }
            release.countDown()
            waitFor { "are you there?" in it && !spinning() }
        } finally {
            release.countDown()
        }
    }

    @Test
    fun theFoldedPostsBetweenLoadedOnesLoadFromTheFold() {
        // Chat 5 counts 20 posts, of which the server holds 1..3 and 20: 4..19 stand folded between them.
        postsCount = 20
        posts.add(post(20, 2, "at last", "10:20"))
        openChat()
        waitFor { "at last" in it && "… 16" in it }

        // Post 19 reaches the server; the fold's upper button loads the folded page next to post 20.
        posts.add(post(19, 2, "just before", "10:19"))
        pickMenuItem(R.string.unfold_up)
        waitFor { "just before" in it && "… 15" in it }
    }

    @Test
    fun aBotsButtonInAPostSendsTheBotItsAction() {
        posts.add(post(4, 2, "deploy? Approve", "10:04").replace(""""meta":""",
            """"text_parsed":[{"type":"text","value":"deploy? "},{"type":"bot_link","title":"Approve","action":"approve","params":{"id":"42"}}],"meta":"""))
        openChat()
        waitFor { "deploy? Approve" in it }

        nodes().first { it.config.contains(SemanticsProperties.LinkTestMarker) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { botActions.isNotEmpty() }
        assertEquals(com.google.gson.JsonParser.parseString("""{"chat_id":5,"post_no":4,"action":"approve","params":{"id":"42"}}"""),
            com.google.gson.JsonParser.parseString(botActions.single()))
    }

    @Test
    fun anEncryptedPostWithoutAKeyHereSaysSoInPlaceOfItsCipher() {
        posts.add(post(4, 2, "<e2e>c2VjcmV0<keys>fp1&a2V5", "10:04"))
        openChat()
        waitFor { app.getString(R.string.encrypted_post_no_access) in it }
        assertTrue(texts().none { "<e2e>" in it })
    }

    @Test
    fun backClosesTheOpenEmojiPanelBeforeItLeavesTheChat() {
        // The emoji panel turned on in the feature toggles screen.
        appScope.getInstance(SelectionView::class.java).setItemChecked(DebugFeatures.emojiPanelFlag.flag.key, true)
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        val chat = openChat()
        waitFor { "yes" in it }
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi"))
        button(R.string.chat_cd_emoji)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { button(R.string.chat_cd_keyboard) != null }

        // Back as the activity hands it to the chat: the panel closes, the typed text stays; a second back leaves.
        chat.onBackPressed()
        waitFor { button(R.string.chat_cd_emoji) != null && inputText() == "hi" }
        assertTrue(applied.none { it is Back })
        chat.onBackPressed()
        waitFor { applied.any { it is Back } }
    }

    @Test
    fun withTheEmojiPanelOffTheInputShowsNoEmojiButton() {
        openChat()
        waitFor { "yes" in it && button(R.string.chat_cd_attach) != null }
        assertTrue(button(R.string.chat_cd_emoji) == null)
    }

    private fun button(description: Int) = nodes().firstOrNull { app.getString(description) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun aSendTheServerRefusesShowsAnError() {
        refuseSends = true
        openChat()
        waitFor { "yes" in it }

        // The view model's error effect reaches the screen as its error dialog, with the server's message.
        send("see you")
        waitFor { app.getString(R.string.error_dialog_title) in it && "Chat is closed" in it }
    }

    @Test
    fun aDeleteOrAnEditTheServerRefusesShowsItsErrorAndThePostStays() {
        refuseSends = true
        val chat = openChat()
        waitFor { "yes" in it }

        // The delete of post 3, once confirmed (as its menu's delete asks): its refusal is told in the screen's error
        // dialog, with the server's message, and the post stays.
        chat.viewModel.effectStore.offerEffect(ChatEffect.ShowDeletePostConfirmation(3))
        waitFor { app.getString(R.string.chat_delete_post_confirmation) in it }
        pickMenuItem(R.string.post_menu_delete)
        waitFor { _ -> (ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text ?: "") == "Chat is closed" }
        assertTrue(requests.toString(), requests.any { it.startsWith("DELETE /amsg/post/5/3") })
        waitFor { "yes" in it }

        // The edit of post 3 (as its menu's edit starts it), sent from the input: its refusal is queued as the
        // screen's error dialog, with the server's message.
        chat.viewModel.editPost(3, chat.viewModel.findPostByNo(3)!!)
        waitFor { inputText() == "yes" }
        send("yes, soon")
        waitFor { _ -> chat.dialogs.toList() == listOf(ChatDialog.ErrorDialog(PlainErrorMessage("Chat is closed"))) }
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /amsg/post/5/3 ") && "yes, soon" in it })
    }

    @Test
    fun aSelectionHoldingAnotherUsersPostDeletesTheUsersOwnAndSaysTheRestCannotBe() {
        // User 1 is no admin of chat 5: of posts 3 (theirs) and 2 (Bob's), only 3 may go.
        admins = listOf(2)
        val chat = openChat()
        waitFor { "yes" in it && "are you there?" in it }
        chat.viewModel.onPostLongClick(3)
        chat.viewModel.onPostClick(2)
        chat.viewModel.onDeleteSelectionClick()
        waitFor { app.resources.getQuantityString(R.plurals.chat_delete_selected_confirmation, 2, 2) in it }
        pickMenuItem(R.string.post_menu_delete)

        waitFor { app.getString(R.string.chat_delete_not_allowed) in it }
        // Post 2's delete would reach amsg/post/5 as a send would.
        assertEquals(listOf("DELETE /amsg/post/5/3"), requests.filter { it.startsWith("DELETE") }.map { it.substringBefore(" {") })
        assertTrue(sent.toString(), sent.isEmpty())
    }

    @Test
    fun anOlderPageThatFailsToLoadStopsTheSpinnerAndKeepsThePosts() {
        // Chat 5 counts 40 posts: the first page is 15..40 (the server holds 40 of them); the page of 1..14 fails.
        postsCount = 40
        posts.add(post(40, 2, "at last", "10:20"))
        failOlder = true
        ComposeHost.framesOnlyAsTheClockMoves()
        openChat()
        waitFor { "at last" in it && olderFailed }
        waitFor { "at last" in it && "are you there?" !in it && nodes().none { node -> node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } }
    }

    @Test
    fun aMentionOfAllIsSentOnceConfirmed() {
        members = (1..12).toList()
        openChat()
        waitFor { "yes" in it }

        // @all in a chat of 12 asks first, with how many it reaches: nothing goes out until the dialog's yes.
        send("@all meet at five")
        val confirm = app.getString(R.string.dialog_yes)
        waitFor { confirm in it && app.getString(R.string.dialog_confiramtion_text, "12") in it && app.getString(R.string.dialog_no) in it }
        assertTrue(sent.isEmpty())
        nodes().first { node -> node.config.contains(SemanticsActions.OnClick) && texts(node) == listOf(confirm) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { sent.isNotEmpty() }
        assertTrue(sent[0], "@all meet at five" in sent[0])
    }

    @Test
    fun theDraftIsRestoredWhenTheChatOpens() {
        val dao = appScope.getInstance(PostsRepositoryV2::class.java).postsDao
        runBlocking { dao.insertDraftPost(DraftPostEntity(5, null, false, "half a thought", 1L)) }
        openChat()

        waitFor { inputText() == "half a thought" }
        // Typing on goes on into the same draft.
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("half a thought, finished"))
        waitFor { runBlocking { dao.getDraftPostsFlow().first() }.any { it.chatId == 5 && it.text == "half a thought, finished" } }
    }

    @Test
    fun aDraftTypedJustBeforeTheChatClosesIsKept() {
        val dao = appScope.getInstance(PostsRepositoryV2::class.java).postsDao
        val chat = openChat()
        waitFor { "yes" in it }
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("see you at five"))

        // The chat closes before the pause in typing that saves a draft.
        chat.parentFragmentManager.beginTransaction().remove(chat).commitNow()
        waitFor { runBlocking { dao.getDraftPostsFlow().first() }.any { it.chatId == 5 && it.text == "see you at five" } }
    }

    @Test
    fun aPostThatTheStoredChatCountsJoinsTheOpenChat() {
        openChat()
        waitFor { "yes" in it }

        // A fourth post on the server, and the chat stored with it counted (as the chat list's sync stores it):
        // the open chat follows its stored chat and loads the new post.
        posts.add(post(4, 2, "one more", "10:04"))
        val chats = appScope.getInstance(io.ralravio.core.data.chats.repository.ChatsRepositoryV2::class.java).chatsLocalDataSource
        Thread { chats.saveChats(listOf(chats.getChatById(5).copy(postsCount = 4))) }.apply { start(); join() }
        waitFor { "one more" in it }
    }

    @Test
    fun aPostWhoseSendFailedIsResent() {
        refuseSends = true
        openChat()
        waitFor { "yes" in it }
        send("lost words")
        waitFor { app.getString(R.string.error_dialog_title) in it && "lost words" in it }

        // The failed post stays in the list; its menu resends it under its own uuid.
        refuseSends = false
        nodes().first { "lost words" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_resend)
        waitFor { sent.isNotEmpty() }
        assertTrue(sent[0], "\"lost words\"" in sent[0])
        waitFor { posts.size == 4 }
        assertTrue(posts.last(), "lost words" in posts.last())
    }

    @Test
    fun anUploadThatFailedIsUploadedAgainFromItsMenu() {
        // WorkManager runs work only in the app's own process.
        app.applicationInfo.processName = app.packageName
        val failed = openTheMenuOfAFailedUpload()
        refuseUploads = false
        pickMenuItem(R.string.post_menu_resend)
        waitFor { uploads.size == 2 && posts.size == 4 && "notes.txt" in it && failed !in it }
        assertTrue(uploads[1], "notes bytes" in uploads[1] && "\r\n\r\n5\r\n" in uploads[1])
    }

    @Test
    fun anUploadThatFailedAndIsCancelledLeavesTheChat() {
        app.applicationInfo.processName = app.packageName
        openTheMenuOfAFailedUpload()
        pickMenuItem(R.string.post_menu_cancel_sending)
        waitFor { "notes.txt" !in it }
    }

    @Test
    fun aFileSharedFromAnotherAppToThisChatIsSentWhenItOpens() {
        app.applicationInfo.processName = app.packageName
        val file = java.io.File(app.cacheDir, "shared.txt").apply { writeText("shared bytes") }
        // As the share screen leaves it when chat 5 is picked for a file another app shared.
        appScope.getInstance(DeeplinkHolder::class.java).apply { setState(UriListPayload(listOf(Uri.fromFile(file)))); pendingId = 5 }
        openChat()
        waitFor { uploads.size == 1 }
        assertTrue(uploads[0], "shared bytes" in uploads[0] && "\r\n\r\n5\r\n" in uploads[0])
    }

    @Test
    fun aSharedFileThatBreaksOffWhileReadIsNotSentCutShortAndTheNextIsSent() {
        app.applicationInfo.processName = app.packageName
        // The other app's provider gives its first bytes, then fails.
        val torn = Uri.parse("content://other.app/torn.txt")
        shadowOf(app.contentResolver).registerInputStream(torn, java.io.SequenceInputStream("first half".byteInputStream(),
            object : java.io.InputStream() { override fun read(): Int = throw java.io.IOException("provider gone") }))
        val file = java.io.File(app.cacheDir, "shared.txt").apply { writeText("shared bytes") }
        appScope.getInstance(DeeplinkHolder::class.java).apply { setState(UriListPayload(listOf(torn, Uri.fromFile(file)))); pendingId = 5 }
        openChat()
        waitFor { uploads.any { "shared bytes" in it } }
        repeat(30) { pump() }
        assertEquals(uploads.toString(), 1, uploads.size)
    }

    // The server refuses the file: its row stays, marked failed, and a tap opens its menu.
    private fun openTheMenuOfAFailedUpload(): String {
        refuseUploads = true
        openChat()
        waitFor { "yes" in it }
        val file = java.io.File(app.cacheDir, "notes.txt").apply { writeText("notes bytes") }
        appScope.getInstance(SendAttachmentsUseCase::class.java)(5, "", listOf(Attachment.CameraPhoto(file.path)))
        val failed = app.getString(R.string.post_file_uploading_retry)
        waitFor { failed in it }
        nodes().first { "notes.txt" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return failed
    }

    @Test
    fun theChatsBookmarksAreKnownWhenItOpens() {
        val chat = openChat()
        // The server's bookmarks of chat 5 (post 2) decide whether a post's menu adds or removes a bookmark.
        waitFor { chat.viewModel.pendingPostNos == setOf(2) }
    }

    @Test
    fun theReactionsCatalogueIsLoadedForThePostsMenu() {
        val chat = openChat()
        // The catalogue (the app's reactions.json while none is stored) in its order, for a post's menu to offer.
        waitFor { chat.viewModel.mentionedNames.take(2) == listOf("\uD83D\uDC4D", "\uD83D\uDC4E") }
    }

    @Test
    fun aFilePostIsSharedFromItsMenu() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"the report","unique_name":"user2",""" +
            """"meta":{"reactions":{},"file":{"guid":"f4","mime_type":"application/pdf","name":"report.pdf","size":14}},"time_created":"2026-12-15T10:04:00.000000Z"}""")
        openChat()
        waitFor { "the report" in it }

        // A tap on the post opens its menu; "share" downloads the file and offers it to other apps.
        nodes().first { "the report" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_share)
        val activity = shadowOf(controller!!.get())
        waitFor { activity.peekNextStartedActivity() != null }
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("report content", app.contentResolver.openInputStream(uri)!!.readBytes().decodeToString())
    }

    @Test
    fun aPostWithALinkShowsThePagesPreviewWhichOpensTheLink() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"look https://example.org/news","unique_name":"user2",""" +
            """"meta":{"reactions":{},"preview":{"url":"https://example.org/news","title":"News &amp; views","description":"What happened today"}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        openChat()
        // The page's title, unescaped, and its description under the post's text.
        waitFor { it.containsAll(listOf("look https://example.org/news", "News & views", "What happened today")) }

        nodes().first { "News & views" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val activity = shadowOf(controller!!.get())
        waitFor { activity.peekNextStartedActivity() != null }
        val open = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.org/news", open.dataString)
    }

    @Test
    fun aCallEventShowsThatTheCallEndedAndOpensWhoTookPart() {
        // Post 4: a call that user 2 joined at 10:05 and left at 10:20 (epoch seconds), as the server sends it.
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"","unique_name":"user2","meta":{"reactions":{}},""" +
            """"event":{"type":"CALL","data":{"is_open":false,"users":[{"id":2,"name":"Bob Stone","join":1797329100,"leave":1797330000}]}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        val chat = openChat()
        val ended = app.getString(R.string.event_call_ended)
        waitFor { ended in it }
        fun expanded() = chat.viewModel.stateStore.state.value.expandedCallPostNos
        fun toggle() = nodes().first { ended in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val closed = texts().count { "Bob Stone" in it }
        // Its end row opens the log of who joined and left, as the view model keeps it open (expandedCallPostNos); again, it closes.
        toggle()
        waitFor { texts -> texts.count { "Bob Stone" in it } > closed && expanded() == setOf(4) }
        toggle()
        waitFor { texts -> texts.count { "Bob Stone" in it } == closed && expanded().isEmpty() }
    }

    @Test
    fun aLinkOfADomainWhosePreviewsAreTurnedOffShowsNoPreview() {
        noPreviewDomains = """[[\"example.org\"]]"""
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"look https://example.org/news","unique_name":"user2",""" +
            """"meta":{"reactions":{},"preview":{"url":"https://example.org/news","title":"News &amp; views","description":"What happened today"}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        openChat()
        // Opening the chat refreshes the user's link preview settings from the server's storage.
        val settings = appScope.getInstance(LinkPreviewSettingsRepository::class.java)
        waitFor { "example.org" in settings.observeHiddenDomains().value.hiddenDomains }
        waitFor { "look https://example.org/news" in it && "News & views" !in it && "What happened today" !in it }
    }

    @Test
    fun aReplyShowsThePostAboveTheInputUntilItIsCancelled() {
        openChat()
        waitFor { "are you there?" in it }

        // The post's menu selects it; the selection bar's reply (its bottom row's first button) answers it.
        nodes().first { "are you there?" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_select_multiple)
        pump()
        val buttons = nodes().filter { it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() && it.config.getOrNull(SemanticsProperties.Role) != null }
        val bottom = buttons.maxOf { it.boundsInRoot.top }
        buttons.filter { it.boundsInRoot.top == bottom }.minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        // ReplyPreview.render: the quoted text again, above the input, with its cancel button.
        waitFor { texts -> texts.count { it == "are you there?" } == 2 }
        val cancel = app.getString(R.string.dialog_cancel)
        nodes().first { cancel in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts -> texts.count { it == "are you there?" } == 1 }
    }

    // A paragraph chosen for a quote (the post's "Select text", then ChooseParagraphFragment's answer) goes out as the
    // reply's quote_range, with the post's number, as the legacy chat sends it.
    @Test
    fun aReplyQuotingOneParagraphSendsTheParagraph() {
        val chat = openChat()
        waitFor { "are you there?" in it }
        nodes().first { "are you there?" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_choose_paragraph)
        chat.parentFragmentManager.setFragmentResult("choose_paragraph_request", bundleOf("choose_paragraph_text" to "are you"))
        waitFor { "are you" in it }
        send("yes")
        waitFor { sent.isNotEmpty() }
        assertTrue(sent[0], "\"reply_no\":2" in sent[0] && "\"quote_range\":\"are you\"" in sent[0])
    }

    // A reply shows above its text the post it answers as its reply meta holds it: the author and the quoted text.
    @Test
    fun aReplyShowsTheAuthorAndTextItAnswers() {
        posts.add(post(4, 1, "yes", "10:03").replace("\"meta\":{", "\"reply_no\":2,\"meta\":{\"reply\":{\"in_thread_no\":2,\"text\":\"are you\",\"user_id\":2,\"user_name\":\"Bob Stone\"},"))
        openChat()
        waitFor { "Re: Bob Stone are you" in it }
    }

    // Typing in the input tells the chat's other members on the socket, at most once in half a second.
    @Test
    fun typingIsSentOnTheSocketAtMostOnceInHalfASecond() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        openChat()
        waitFor { "yes" in it && socket != null }
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!
        val typing = """{"thread_id":5,"msg":"typing"}"""
        input.invoke(AnnotatedString("s"))
        input.invoke(AnnotatedString("se"))
        waitFor { typing in frames }
        repeat(10) { pump() }
        assertEquals(1, frames.count { it == typing })
        Thread.sleep(500)
        input.invoke(AnnotatedString("see"))
        waitFor { frames.count { it == typing } == 2 }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    // The image viewer opened on a post's image (FileClickAction's ImageViewer, with this chat as its source): its reply
    // closes it and answers that post in the chat's input.
    @Test
    fun theImageViewersReplyAnswersTheImagesPostInTheChat() {
        val chat = openChat()
        waitFor { "are you there?" in it }
        val viewer = ImageViewerScreen(listOf(ViewerImage(RalravioFile("f2", "image/png", "f2.png", 1), 5, 2)), 0, 5)
        chat.parentFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        pickMenuItem(R.string.post_menu_reply)
        waitFor { texts -> texts.count { it == "are you there?" } == 2 }
    }

    // Its forward closes it and opens the forward screen on that post of this chat.
    @Test
    fun theImageViewersForwardOpensTheForwardScreenOnTheImagesPost() {
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        val chat = openChat()
        waitFor { "are you there?" in it }
        val viewer = ImageViewerScreen(listOf(ViewerImage(RalravioFile("f2", "image/png", "f2.png", 1), 5, 2)), 0, 5)
        chat.parentFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        pickMenuItem(R.string.post_menu_forward)
        waitFor { applied.any { it is Forward } }
        val forward = applied.filterIsInstance<Forward>().single().screen as FragmentScreen
        assertEquals("forward_messages", forward.screenKey)
        val args = forward.createFragment(FragmentFactory()).requireArguments()
        assertEquals(5, args.getInt("source_chat_id"))
        assertEquals(listOf(2), args.getIntArray("post_nos")!!.toList())
    }

    @Test
    fun aPostIsBookmarkedFromItsMenuAndItsBookmarkRemovedAgain() {
        openChat()
        waitFor { "hello" in it }

        // The post's menu bookmarks it; bookmarked, its menu offers to remove the bookmark.
        nodes().first { "hello" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_add_bookmark)
        waitFor { "POST /msg/bookmark/5/1" in requests && ShadowToast.getTextOfLatestToast() == app.getString(R.string.chat_bookmark_added) }
        nodes().first { "hello" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_remove_bookmark)
        waitFor { "DELETE /msg/bookmark/5/1" in requests && ShadowToast.getTextOfLatestToast() == app.getString(R.string.chat_bookmark_removed) }
    }

    @Test
    fun aPostsMenuOffersTheCataloguesReactionsAndSendsThePickedOne() {
        val chat = openChat()
        waitFor { "hello" in it && chat.viewModel.mentionedNames.isNotEmpty() }

        // The post's menu: the catalogue's reactions above its rows, the bookmark's among them; a reaction is sent for the post.
        nodes().first { "hello" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { app.getString(R.string.post_menu_add_bookmark) in it }
        pickMenuItem("\uD83D\uDC4D")
        waitFor { reactions.isNotEmpty() }
        assertTrue(reactions[0], reactions[0].startsWith("POST /msg/post/5/1/reaction ") && "\uD83D\uDC4D" in reactions[0])
    }

    @Test
    fun aPostIsPinnedFromItsMenuOnceConfirmed() {
        openChat()
        waitFor { "hello" in it }

        // The post's menu pins it once the dialog is confirmed: nothing goes out before.
        nodes().first { "hello" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_add_pin)
        waitFor { app.getString(R.string.pin_confirmation_action) in it }
        assertTrue(requests.toString(), requests.none { "/pin/" in it })
        pickMenuItem(R.string.pin_confirmation_action)
        waitFor { "POST /core/chat/5/pin/1" in requests }
    }

    @Test
    fun aBranchIsMadeFromAPostsMenu() {
        openChat()
        waitFor { "hello" in it }

        // The branch is made under the chat, titled with the post's text.
        nodes().first { "hello" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_create_branch)
        waitFor { branches.isNotEmpty() }
        assertTrue(branches[0], "\"title\":\"hello\"" in branches[0])
    }

    @Test
    fun aBranchIsHiddenFromItsToolbarAndShownAgain() {
        parentId = 4
        val chat = openChat()
        // Opened, the branch is entered.
        waitFor { "yes" in it && "POST /core/chat/5/enter" in requests }
        val toolbar = { chat.viewModel.stateStore.state.value.toolbarState }
        assertTrue(toolbar().isBranch && !toolbar().isBranchUntracked)

        // The title bar's icons without a label: search, the branch's hide or show, the menu.
        val branchButton = {
            val icons = nodes().filter {
                it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() &&
                    it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Role) != null
            }
            icons.filter { it.boundsInRoot.top == icons.minOf { icon -> icon.boundsInRoot.top } }.sortedBy { it.boundsInRoot.left }[1]
        }
        branchButton().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "POST /core/chat/5/hide" in requests && toolbar().isBranchUntracked }
        branchButton().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "POST /core/chat/5/show" in requests && !toolbar().isBranchUntracked }
    }

    @Test
    fun anAtInTheInputListsWhoCanBeMentionedAndThePickedOneIsTyped() {
        // The suggestions' popup follows its anchor's place on every frame.
        ComposeHost.framesOnlyAsTheClockMoves()
        // User 2 is known on this device, as the app keeps the users it fetched.
        appScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository::class.java).observeUsers(listOf(2)).blockingGet()
        openChat()
        waitFor { "yes" in it }

        // "@bo" looks up the chat's members by name; a tap on Bob puts his unique name into the input and closes the list.
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi @bo"))
        waitFor { " @user2" in it }
        nodes().first { " @user2" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { inputText() == "hi @user2 " && " @user2" !in it }
    }

    @Test
    fun theMentionSuggestionsCloseWhenTheInputIsSent() {
        ComposeHost.framesOnlyAsTheClockMoves()
        appScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository::class.java).observeUsers(listOf(2)).blockingGet()
        openChat()
        waitFor { "yes" in it }

        // The send clears the input, and the suggestions of its "@bo" go with it.
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi @bo"))
        waitFor { " @user2" in it }
        nodes().first { "Send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { sent.isNotEmpty() && " @user2" !in it }
    }

    @Test
    fun theUsersPostIsEditedFromItsMenu() {
        openChat()
        waitFor { "yes" in it }

        // The menu's edit puts the post's text into the input; the send saves the new text into the post.
        nodes().first { "yes" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_edit)
        waitFor { inputText() == "yes" }
        send("yes, soon")
        waitFor { requests.any { it.startsWith("PUT /amsg/post/5/3 ") && "yes, soon" in it } }
        assertTrue(sent.toString(), sent.isEmpty())
    }

    @Test
    fun aFilePostIsSavedToDownloadsFromItsMenu() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"the report","unique_name":"user2",""" +
            """"meta":{"reactions":{},"file":{"guid":"f4","mime_type":"application/pdf","name":"report.pdf","size":14}},"time_created":"2026-12-15T10:04:00.000000Z"}""")
        openChat()
        waitFor { "the report" in it }

        // The host's content resolver names the first inserted row 1; the file's copy is written there.
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        nodes().first { "the report" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_save_to_downloads)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.chat_file_saved) }
        assertEquals("report content", saved.toString())
        assertEquals("report.pdf", shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun aFileTheServerFailsToGiveIsToldWhenOpenedOrSavedAndLeavesNoProgress() {
        // Post 4's file, f9, is one the file host does not give (404).
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"the report","unique_name":"user2",""" +
            """"meta":{"reactions":{},"file":{"guid":"f9","mime_type":"application/pdf","name":"report.pdf","size":14}},"time_created":"2026-12-15T10:04:00.000000Z"}""")
        val chat = openChat()
        waitFor { "the report" in it }
        val failed = listOf(app.getString(R.string.chat_file_download_failed))
        fun shown() = chat.dialogs.toList().map { (it as? ChatDialog.ErrorDialog)?.message?.resolve(app.resources) }

        chat.viewModel.onFileClick(4)
        waitFor { _ -> shown() == failed }
        assertEquals(emptyMap<String, Any>(), chat.viewModel.stateStore.state.value.postsState.fileDownloads)
        assertTrue(chat.viewModel.downloadJobs.isEmpty())

        chat.dialogs.clear()
        nodes().first { "the report" in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_save_to_downloads)
        waitFor { _ -> shown() == failed }
    }

    @Test
    fun theUsersVoteIsTakenBackFromThePollsMenu() {
        posts.add("""{"chat_id":5,"post_no":4,"user_id":2,"uuid":"u4","text":"lunch?","unique_name":"user2","meta":{"reactions":{},""" +
            """"vote":{"vote_uid":"v1","chat_id":5,"user_id":2,"question":"lunch?","mode":"one","anonymous":false,"total_answer":1,"total_user":1,""" +
            """"options":[{"id":1,"text":"yes","count":1,"vote_users":[1]},{"id":2,"text":"no","count":0,"vote_users":[]}]}},""" +
            """"time_created":"2026-12-15T10:04:00.000000Z"}""")
        val chat = openChat()
        fun voters() = chat.viewModel.stateStore.state.value.postsState.posts.firstNotNullOfOrNull { it.getPostOrNull()?.meta?.vote }?.options?.first()?.voteUsers
        waitFor { voters() == listOf(1) }

        // User 1 voted, so the poll's menu offers to take the vote back: a vote of no options, and the stored poll drops it.
        chat.viewModel.showPostMenu(4)
        pickMenuItem(R.string.post_menu_retract_vote)
        waitFor { voters() == emptyList<Int>() }
        assertEquals(listOf("""{"variants":[]}"""), votes)
    }

    @Test
    fun anotherUsersPostSharedForEditingOffersEditInItsMenu() {
        posts.add(post(4, 2, "our list", "10:04").replace(""""meta":{""", """"meta":{"shareedit":true,"""))
        val chat = openChat()
        waitFor { "our list" in it }
        chat.viewModel.showPostMenu(4)
        waitFor { app.getString(R.string.post_menu_edit) in it }
    }

    @Test
    fun aChatTheUserHidIsShownAgainWhenOpened() {
        hidden = true
        openChat()
        waitFor { "yes" in it && "POST /core/chat/5/show" in requests }
    }

    @Test
    fun aChatThatFailsToLoadLeavesTheScreenWithAnError() {
        failLoads = true
        // The main flow's navigation, as the router hands it on.
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        waitFor { app.getString(R.string.error_dialog_title) in it && applied.any { it is Back } }
    }

    @Test
    fun aMentionInAPostOpensTheProfileOfThatUser() {
        posts.add(post(4, 1, "ask @user2 about it", "10:04"))
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        waitFor { "ask @user2 about it" in it }

        // The mention is a link in the post's text: its tap finds user2 on the server (user 2) and opens his profile.
        nodes().first { it.config.contains(SemanticsProperties.LinkTestMarker) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        val profile = applied.filterIsInstance<Forward>().single().screen as FragmentScreen
        assertEquals("user_profile_screen", profile.screenKey)
        assertEquals(2, UserProfileHeader(profile.createFragment(FragmentFactory()).requireArguments()).userId)
    }

    @Test
    fun theToolbarsSearchOpensTheSearchInThisChat() {
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        waitFor { "team 5" in it }

        // The toolbar: back, the title, then search.
        val clickable = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        clickable[clickable.indexOfFirst { "team 5" in texts(it) } + 1].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        assertEquals("post_search_screen", (applied.filterIsInstance<Forward>().single().screen as FragmentScreen).screenKey)
    }

    @Test
    fun aPostWrittenWhileTheSocketWasClosedJoinsTheChatWhenItOpensAgain() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        openChat()
        // The chat loaded and its socket open (the chat read again on that open).
        waitFor { "yes" in it && socket != null }
        repeat(50) { pump() }

        // The server drops the socket and a post is written before the app opens it again; no event tells of the post.
        posts.add(post(4, 2, "while away", "10:04"))
        val dropped = socket!!
        socket = null
        dropped.close(1001, "away")
        waitFor { "while away" in it && socket != null }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    fun aCheckboxInTheUsersPostIsToggledByATap() {
        // Post 3, the user's own, is a checked box as the server parsed it: a tap saves the post with the box unchecked.
        posts[2] = post(3, 1, "[x](milk)", "10:02")
            .replace(""""meta":""", """"text_parsed":[{"type":"checkbox","value":"[x](milk)","text":"milk","description":"x"}],"meta":""")
        openChat()
        waitFor { texts -> texts.any { "[x] milk" in it } }
        nodes().first { it.config.contains(SemanticsProperties.LinkTestMarker) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { requests.any { it.startsWith("PUT /amsg/post/5/3 ") && "[ ](milk)" in it } }
    }

    @Test
    fun aTooltipInAPostOpensTheTooltip() {
        posts.add(post(4, 2, "see terms", "10:04").replace(""""meta":""",
            """"text_parsed":[{"type":"text","value":"see "},{"type":"tooltip","text":"terms","description":"terms of use"}],"meta":"""))
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        waitFor { "see terms" in it }

        nodes().first { it.config.contains(SemanticsProperties.LinkTestMarker) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        val tooltip = applied.filterIsInstance<Forward>().single().screen as FragmentScreen
        assertEquals("tooltip", tooltip.screenKey)
        assertEquals("terms of use", tooltip.createFragment(FragmentFactory()).requireArguments().getString("tooltip"))
    }

    @Test
    fun aLinkHeldDownInAPostIsCopied() {
        posts.add(post(4, 2, "https://example.org/a", "10:04")
            .replace(""""meta":""", """"text_parsed":[{"type":"link","value":"https://example.org/a","link":"https://example.org/a"}],"meta":"""))
        val chat = openChat()
        waitFor { "https://example.org/a" in it }

        // A press on the link, held past the long-press timeout: the link is copied.
        val at = nodes().first { it.config.contains(SemanticsProperties.LinkTestMarker) }.boundsInRoot.center
        fun find(view: View): View? = if (view is ViewRootForTest) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(chat.requireActivity().window.decorView)!!
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "https://example.org/a" }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
    }

    // Picks an item of the menu the screen shows (the post's menu sheet) by its title.
    private fun pickMenuItem(title: Int) = pickMenuItem(app.getString(title))

    private fun pickMenuItem(title: String) {
        waitFor { title in it }
        nodes().first { title in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun inputText() = nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) }
        ?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    // As Screens.chatScreen(5, null) builds it, in an activity of the app's theme.
    private fun openChat(): ChatFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val chat = ChatFragment().apply { arguments = bundleOf(ChatArgs::class.java.name to ChatArgs(5, null)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        return chat
    }

    private fun send(text: String) {
        val input = nodes().first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        pump()
        val send = nodes().first { "Send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        send.config[SemanticsActions.OnClick].action!!.invoke()
    }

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

    // Every window (the activity's and its dialogs') drawn as the screen draws it (a Compose view lays out what
    // changed when it is drawn), then the nodes of its Compose views.
    private fun nodes(merged: Boolean = true): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        for (window in WindowInspector.getGlobalWindowViews()) {
            window.draw(Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888)))
            collect(window)
        }
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged, true) }
    }

    private fun texts() = nodes().flatMap { texts(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun aPreviewedChatIsJoinedFromTheRowInPlaceOfTheInput() {
        preview = true
        openChat()
        waitFor { app.getString(R.string.accept) in it && app.getString(R.string.chat_leave) in it }
        assertTrue(inputText() == null)
        pickMenuItem(R.string.accept)
        waitFor { "POST /core/chat/5/enter" in requests && inputText() != null && app.getString(R.string.accept) !in it }
    }

    @Test
    fun textSharedFromAnotherAppToThisChatIsSentWhenItOpens() {
        // As the share screen leaves it when chat 5 is picked for a text another app shared.
        appScope.getInstance(DeeplinkHolder::class.java).apply { setState(unnamed.LinkPayload("look at this")); pendingId = 5 }
        openChat()
        waitFor { "look at this" in it && sent.size == 1 }
        assertTrue(sent[0], "\"look at this\"" in sent[0])
    }

    @Test
    fun aPostSwipedToTheRightBecomesTheReply() {
        val chat = openChat()
        waitFor { "are you there?" in it }

        // Dragged to the right past the reply threshold and let go: the post is answered, its preview above the input.
        val post = nodes().first { "are you there?" in texts(it) && it.config.contains(SemanticsActions.OnClick) }.boundsInRoot
        fun find(view: View): View? = if (view is ViewRootForTest) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(chat.requireActivity().window.decorView)!!
        val distance = 120 * app.resources.displayMetrics.density
        val start = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, post.left + 4 + distance * step / 10, post.center.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
            pump()
        }
        waitFor { texts -> texts.count { it == "are you there?" } == 2 }
        assertEquals(2, chat.viewModel.stateStore.state.value.inputState.replyPost?.postNo)
    }

    @Test
    fun aGroupMentionedInAPostOpensThatGroup() {
        posts.add(post(4, 2, "ask @devs", "10:04").replace(""""meta":""",
            """"text_parsed":[{"type":"text","value":"ask "},{"type":"mention_group","value":"@devs","id":7}],"meta":"""))
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        waitFor { "ask @devs" in it }

        nodes().first { it.config.contains(SemanticsProperties.LinkTestMarker) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        val group = applied.filterIsInstance<Forward>().single().screen as FragmentScreen
        assertEquals("group_info_screen", group.screenKey)
        assertEquals(GroupInfoBundle(7), group.createFragment(FragmentFactory()).requireArguments().getSerializable("arguments"))
    }

    @Test
    fun aPostsHeaderShowsWhereItWasForwardedFromAndWhoEditedItAndOpensEither() {
        // Post 4: Carol's post 3 of chat 7, forwarded here, then edited at 10:06 by user 2 as a shared edit.
        posts.add(post(4, 2, "as agreed", "10:04").replace(""""meta":{"reactions":{}}""",
            """"time_edited":"2026-12-15T10:06:00.000000Z","meta":{"reactions":{},"forwarded_from":{"chat_id":7,"post_no":3,"user_id":3},""" +
                """"user":{"id":3,"name":"Carol Lane"},"shareedit_editors":[{"user_id":2,"time_edited":1797329160}]}"""))
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        // The forwarded author's avatar as the file host is asked for it.
        val asked = CopyOnWriteArrayList<String>()
        server.createContext("/new/avatar/user/3") { exchange -> asked.add(exchange.requestURI.path); exchange.sendResponseHeaders(404, -1); exchange.close() }
        openChat()
        val from = app.getString(R.string.post_forwarded_from)
        val edited = app.getString(R.string.post_edited_at_time, "")
        waitFor { texts -> "as agreed" in texts && from in texts && "Carol Lane" in texts && texts.any { it.startsWith(edited) } && asked.isNotEmpty() }

        // The forwarded block opens the post where it was written.
        nodes().first { from in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        val source = applied.filterIsInstance<Forward>().single().screen as FragmentScreen
        assertEquals(ChatBundle(7, 3), source.createFragment(FragmentFactory()).requireArguments().getSerializable("arguments"))

        // The edited mark of a shared edit opens who edited the post.
        nodes().first { texts(it).any { t -> t.startsWith(edited) } && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.filterIsInstance<Forward>().size == 2 }
        assertEquals("post_editors", (applied.filterIsInstance<Forward>().last().screen as FragmentScreen).screenKey)
    }

    @Test
    fun aLongPostShowsItsFirstLinesUntilItIsOpenedAndClosedAgain() {
        val long = "word ".repeat(1000).trim()
        posts.add(post(4, 2, long, "10:04").replace(""""meta":""", """"text_parsed":[{"type":"text","value":"$long"}],"meta":"""))
        openChat()
        val more = app.getString(R.string.show_more)
        val less = app.getString(R.string.show_less)
        waitFor { texts -> more in texts && long !in texts && texts.any { it.startsWith("word word") && it.endsWith("...") } }

        nodes().first { more in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts -> long in texts && less in texts }
        nodes().first { less in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts -> long !in texts && more in texts }
    }

    @Test
    fun anEventPostReadsWhoDidWhatToWhomAndANameOpensThatUser() {
        // Post 4: user 1 added Bob Stone to the chat, as the server sends the event (with its own words as the text).
        posts.add(post(4, 1, "* user1 added Bob Stone", "10:04").replace(""""meta":""",
            """"event":{"type":"EDIT_THREAD","data":{"users_add":[{"id":2,"name":"Bob Stone"}]}},"meta":"""))
        val applied = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        openChat()
        waitFor { listOf("user1", app.getString(R.string.event_added_user), "Bob Stone", app.getString(R.string.event_to_this_chat)).joinToString(" ") in it }

        // The names are links: the last, Bob's, opens his profile.
        nodes().last { it.config.contains(SemanticsProperties.LinkTestMarker) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { applied.any { it is Forward } }
        val profile = applied.filterIsInstance<Forward>().single().screen as FragmentScreen
        assertEquals("user_profile_screen", profile.screenKey)
        assertEquals(2, UserProfileHeader(profile.createFragment(FragmentFactory()).requireArguments()).userId)
    }
    @Test
    fun theUsersPostsShowWhileSendingWhenNotSentAndOnceTheOtherSideReadThem() {
        type = "pm"
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        val chat = openChat()
        waitFor { chat.viewModel.stateStore.state.value.postsState.readByOtherPostNo == 2 && socket != null && "yes" in it }
        // The room a post's mark takes before its time: the bubble's width less its padding and the time's.
        val density = app.resources.displayMetrics.density
        fun markWidth(text: String): Float {
            val bubble = nodes().filter { text in texts(it) && it.config.contains(SemanticsActions.OnClick) }.minByOrNull { it.boundsInRoot.top } ?: return Float.NaN
            val time = nodes(merged = false).firstOrNull { texts(it) == listOf(texts(bubble).last()) && bubble.boundsInRoot.overlaps(it.boundsInRoot) } ?: return Float.NaN
            return (bubble.boundsInRoot.width - time.boundsInRoot.width) / density - 20
        }

        // While the server holds the send the post shows its clock; sent, none; read by the other side, its check.
        val release = CountDownLatch(1).also { holdSends = it }
        send("ok")
        waitFor { "ok" in it }
        assertTrue(markWidth("ok").toString(), markWidth("ok") > 10)
        release.countDown()
        waitFor { posts.size == 4 && chat.viewModel.stateStore.state.value.postsState.posts.any { it.getPostOrNull()?.postNo == 4 } && markWidth("ok") < 4 }
        socket!!.send("""{"msg":"pm_thread_posts_was_read","ver":2,"data":{"thread_id":5,"post_no":4}}""")
        waitFor { markWidth("ok") > 10 }

        // A send the server refuses says so in red before the time.
        refuseSends = true
        send("no")
        waitFor { nodes().any { texts(it).containsAll(listOf("no", app.getString(R.string._retry))) } }
        appScope.getInstance(WebsocketClient::class.java).close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePostBeingEditedIsMarked() {
        val chat = openChat()
        waitFor { "are you there?" in it && "yes" in it }
        // The colour of a post's row at its left edge, as the screen draws it.
        fun rowColour(text: String): Int {
            val bubble = nodes().filter { text in texts(it) && it.config.contains(SemanticsActions.OnClick) }.minBy { it.boundsInRoot.top }
            val view = chat.requireActivity().window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel(0, bubble.boundsInWindow.center.y.toInt())
        }
        val plain = rowColour("are you there?")
        assertEquals(plain, rowColour("yes"))

        nodes().first { "yes" in texts(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        pickMenuItem(R.string.post_menu_edit)
        waitFor { inputText() == "yes" }
        val editing = rowColour("yes")
        assertTrue(editing != plain)
        assertEquals(plain, rowColour("are you there?"))
    }

    @Test
    fun aRunningUploadIsCancelledFromItsRow() {
        app.applicationInfo.processName = app.packageName
        val release = CountDownLatch(1).also { holdUploads = it }
        try {
            openChat()
            waitFor { "yes" in it }
            val file = java.io.File(app.cacheDir, "notes.txt").apply { writeText("notes bytes") }
            appScope.getInstance(SendAttachmentsUseCase::class.java)(5, "", listOf(Attachment.CameraPhoto(file.path)))
            waitFor { "notes.txt" in it }

            // The row's cancel: the clickable without words on the upload's row.
            fun cancel() = nodes().firstOrNull { "notes.txt" in texts(it) && it.config.contains(SemanticsActions.OnClick) }?.boundsInRoot
                ?.let { row -> nodes().firstOrNull { it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() && row.overlaps(it.boundsInRoot) } }
            val deadline = System.currentTimeMillis() + 10_000
            while (cancel() == null && System.currentTimeMillis() < deadline) pump()
            assertTrue(nodes().map { "${texts(it)} ${it.config.contains(SemanticsActions.OnClick)} ${it.boundsInRoot}" }.toString(), cancel() != null)
            cancel()!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "notes.txt" !in it }
        } finally {
            release.countDown()
        }
    }
}
