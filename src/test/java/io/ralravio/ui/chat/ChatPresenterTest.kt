package io.ralravio.ui.chat

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.data.file.upload.FileUploadManager
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.data.presence.PresenceRepositoryImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ChatBundle
import unnamed.ChatInteractor
import unnamed.ChatView
import unnamed.ChatsInteractor
import unnamed.FileUploadInfo
import unnamed.PostFileItem
import unnamed.PostFileUploadStatusItem
import unnamed.PostItem
import unnamed.PostUid
import unnamed.PostTextItem
import unnamed.PostsScrollCallbacks
import unnamed.PostsScrollController
import unnamed.PresenceEntry
import unnamed.PresenceSource
import unnamed.PresenceStatus
import unnamed.SessionPreferences
import unnamed.UploadStatus

/** The legacy chat screen's presenter: opening a chat loads the chat and its posts from the server, and the view gets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatPresenterTest {
    private val app = RuntimeEnvironment.getApplication()

    // The paths the app asked for, and chat 5 with its three posts.
    private val requests = CopyOnWriteArrayList<String>()
    private val chat = """{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" +
        """"posts_count":3,"last_read_post_no":3}"""

    // Off, the server fails the chat's requests, so the chat never loads.
    @Volatile private var chatsAnswered = true

    // On, the third post carries a file.
    @Volatile private var fileInThird = false

    // On, the second post reads as edited.
    @Volatile private var secondEdited = false

    // On, the second post holds a checkbox "task".
    @Volatile private var checkboxInSecond = false

    // The bodies of the requests that write (sends, edits).
    private val written = CopyOnWriteArrayList<String>()

    // Held, the server answers the chat only once it is let go.
    @Volatile private var chatHeld = CountDownLatch(0)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat") { exchange ->
            requests.add(exchange.requestURI.toString())
            chatHeld.await(30, TimeUnit.SECONDS)
            if (!chatsAnswered) return@createContext exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            if (exchange.requestURI.path == "/core/chat/5") reply(exchange, """{"data":$chat}""")
            else reply(exchange, """{"chats":[$chat],"removed":[],"unavailable":[]}""")
        }
        createContext("/msg/post") { exchange ->
            requests.add(exchange.requestURI.toString())
            if (exchange.requestMethod != "GET") written.add(exchange.requestBody.readBytes().decodeToString())
            val third = if (fileInThird) post(3, "report").replace("\"reactions\":{}", """"reactions":{},"file":{"guid":"g1","mime_type":"text/plain","name":"report.txt","size":1}""") else post(3, "third")
            val second = post(2, if (secondEdited) "second edited" else "second").let {
                if (checkboxInSecond) it.replace("\"reactions\":{}}", """"reactions":{}},"text_parsed":[{"type":"checkbox","text":"task","description":"","value":"[ ](task)"}]""") else it
            }
            reply(exchange, """{"posts":[${post(1, "first")},$second,$third]}""")
        }
        createContext("/") { exchange ->
            if (exchange.requestMethod != "GET") written.add(exchange.requestBody.readBytes().decodeToString())
            reply(exchange, "{}")
        }
        start()
    }

    private fun post(no: Int, text: String) =
        """{"chat_id":5,"post_no":$no,"user_id":2,"uuid":"u$no","text":"$text","meta":{"reactions":{}},""" +
            """"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    // What ChatMvpFragment binds in its own scope: the chat's bundle, the interactors and the list's scroll state.
    // The chats interactor is not called on this path.
    private val chatScope = Toothpick.openScopes("app scope", "chat 5").apply {
        installModules(module {
            bind<ChatBundle>().toInstance(ChatBundle(5))
            bind<ChatInteractor>().toClass<ChatInteractorImpl>()
            bind<ChatsInteractor>().toInstance(unused(ChatsInteractor::class.java))
            bind<PostsScrollCallbacks>().toInstance(PostsScrollController(LinearLayoutManager(app)))
        })
    }

    private val shownPosts = CopyOnWriteArrayList<List<PostItem>>()
    @Volatile private var callIconShown = false

    // The view's calls that matter here are the posts it is shown; the others are taken and dropped.
    @Suppress("UNCHECKED_CAST")
    private val view = Proxy.newProxyInstance(ChatView::class.java.classLoader, arrayOf(ChatView::class.java)) { proxy, method, args ->
        when (method.name) {
            "showPosts" -> shownPosts.add(args[0] as List<PostItem>)
            "showCallIcon" -> callIconShown = true
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "equals" -> return@newProxyInstance proxy === args[0]
            "toString" -> return@newProxyInstance "chat view"
        }
        null
    } as ChatView

    private var presenter: ChatPresenter? = null

    @After
    fun close() {
        presenter?.detachView(view)
        presenter?.onDestroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
        RxJavaPlugins.reset()
    }

    @Test
    fun openingAChatLoadsItsPostsAndTheViewGetsThem() {
        val presenter = chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }
        presenter.attachView(view)

        waitFor { shownPosts.any { items -> texts(items) == listOf("first", "second", "third") } }
        assertTrue(requests.toString(), requests.any { it.startsWith("/core/chat?ids=5") || it == "/core/chat/5" })
        assertTrue(requests.toString(), requests.any { it.startsWith("/msg/post?ids=") })
        assertEquals(listOf(1, 2, 3), shownPosts.last().filterIsInstance<PostTextItem>().map { it.post.postNo }.sorted())
    }

    @Test
    fun theMinuteTickBeforeTheChatHasLoadedReloadsNothingAndRaisesNothing() {
        chatsAnswered = false
        val errors = CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val minutes = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { minutes }
        chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }.attachView(view)

        repeat(20) {
            minutes.advanceTimeBy(1, TimeUnit.MINUTES)
            pump()
        }
        assertEquals(listOf<Throwable>(), errors)
        assertTrue(requests.none { it.startsWith("/msg/post?ids=") })
    }

    @Test
    fun aPresenceBeforeTheChatHasLoadedLeavesLaterPresencesShownOnThePosts() {
        chatHeld = CountDownLatch(1)
        val presences = appScope.getInstance(PresenceSource::class.java) as PresenceRepositoryImpl
        chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }.attachView(view)
        presences.updates.accept(PresenceRepositoryImpl.PresenceUpdate(mapOf(2 to PresenceEntry("offline", null, null)), true))
        repeat(20) { pump() }
        chatHeld.countDown()
        waitFor { shownPosts.any { items -> texts(items) == listOf("first", "second", "third") } }
        repeat(20) { pump() }

        presences.updates.accept(PresenceRepositoryImpl.PresenceUpdate(mapOf(2 to PresenceEntry("online", null, null)), true))
        waitFor { shownPosts.last().filterIsInstance<PostTextItem>().all { it.post.presenceStatus == PresenceStatus.ONLINE } }
    }

    // No call goes on, so a group chat offers one: the call state that comes before the chat has loaded must not end its watch.
    @Test
    fun aGroupChatWithNoCallGoingOnOffersACall() {
        chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }.attachView(view)
        waitFor { shownPosts.isNotEmpty() }
        waitFor { callIconShown }
    }

    // A file already in the app's files folder (where downloads go) shows as there, not as downloading.
    @Test
    fun aDownloadedFilesPostShowsTheFileAsThere() {
        fileInThird = true
        File(app.getExternalFilesDir(null), "g1report.txt").apply { parentFile!!.mkdirs() }.writeText("r")
        chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }.attachView(view)

        waitFor { shownPosts.any { items -> items.filterIsInstance<PostFileItem>().isNotEmpty() } }
        val context = shownPosts.last().filterIsInstance<PostFileItem>().single().postContext
        assertTrue(context.toString(), context.isFileExistLocally && !context.isDownloadRunning)
    }

    // Another member edits a shown post: the socket's post_edit fetches and stores it (WebsocketClientV2Impl.onPostEdit),
    // and the open chat shows the new text.
    @Test
    fun aShownPostEditedElsewhereShowsItsNewText() {
        val presenter = chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }
        presenter.attachView(view)
        waitFor { shownPosts.any { items -> texts(items) == listOf("first", "second", "third") } }
        presenter.onPostViewedByUser(shownPosts.last().filterIsInstance<PostTextItem>().single { it.post.postNo == 2 })
        repeat(10) { pump() }

        secondEdited = true
        appScope.getInstance(PostsRepository::class.java).fetchPostsByUids(listOf(PostUid(5, 2)), true).blockingGet()
        waitFor { texts(shownPosts.last()) == listOf("first", "second edited", "third") }
    }

    // Ann's file going to chat 5 shows as her upload row; once sent (the worker's Cancelled, then Idle) the row leaves the chat.
    @Test
    fun aSentFilesUploadRowLeavesTheChat() {
        chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }.attachView(view)
        waitFor { shownPosts.any { items -> texts(items) == listOf("first", "second", "third") } }

        val manager = appScope.getInstance(FileUploadManager::class.java)
        val upload = FileUploadInfo("5-a", fileName = "notes.txt", startTime = 1L, uploadedBytes = 12L, totalBytes = 12L)
        manager.updateStatus(UploadStatus.Success(upload))
        waitFor { shownPosts.last().filterIsInstance<PostFileUploadStatusItem>().size == 1 }
        manager.emitStatus(UploadStatus.Cancelled(upload))
        manager.emitStatus(UploadStatus.Idle(upload))
        waitFor { shownPosts.last().filterIsInstance<PostFileUploadStatusItem>().isEmpty() }
    }

    // Ticking a checkbox in a post while a message is typed edits the post and leaves the typed message to be sent.
    @Test
    fun tickingACheckboxKeepsTheTypedMessageForTheSend() {
        checkboxInSecond = true
        val presenter = chatScope.getInstance(ChatPresenter::class.java).also { presenter = it }
        presenter.attachView(view)
        waitFor { shownPosts.any { items -> texts(items) == listOf("first", "second", "third") } }

        presenter.onTextChange("hello", 5)
        presenter.onCheckboxClick(2, "task")
        waitFor { written.any { "[x](task)" in it } }
        presenter.sendMessage()
        waitFor { written.any { "\"hello\"" in it } }
    }

    private fun texts(items: List<PostItem>) = items.filterIsInstance<PostTextItem>().map { it.post.text }.sorted()

    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) }
    )

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue(shownPosts.toString(), done())
    }

    // Runs the main thread's due work, while the network answers on other threads.
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(30)
    }
}
