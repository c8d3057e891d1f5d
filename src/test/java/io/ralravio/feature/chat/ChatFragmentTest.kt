package io.ralravio.feature.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** The chat screen: opened on a chat, it shows the chat's posts, and what is typed and sent goes to the server and into the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5's posts as the stub server keeps them, and the bodies of the posts sent to it.
    private val posts = CopyOnWriteArrayList(listOf(post(1, 2, "hello", "10:00"), post(2, 2, "are you there?", "10:01"), post(3, 1, "yes", "10:02")))
    private val sent = CopyOnWriteArrayList<String>()

    // Answers core/chat?ids=, msg/post?ids= and amsg/post/5 in the stub server's JSON.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat") { exchange ->
            val body = if (exchange.requestURI.query.orEmpty().startsWith("ids=")) {
                """{"chats":[{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" +
                    """"posts_count":${posts.size},"last_read_post_no":${posts.size}}],"removed":[],"unavailable":[]}"""
            } else {
                "{}"
            }
            reply(exchange, body)
        }
        createContext("/msg/post") { exchange -> reply(exchange, """{"posts":[${posts.joinToString(",")}]}""") }
        createContext("/amsg/post/5") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            sent.add(body)
            val uuid = Regex("\"uuid\"\\s*:\\s*\"([^\"]+)\"").find(body)?.groupValues?.get(1)
            val text = Regex("\"text\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1).orEmpty()
            posts.add(post(posts.size + 1, 1, text, "10:03", uuid))
            reply(exchange, """{"chat_id":5,"post_no":${posts.size},"uuid":"$uuid"}""")
        }
        start()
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
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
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
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theChatShowsItsPostsAndSendsWhatIsTyped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // As Screens.chatScreen(5, null) builds it.
        val chat = ChatFragment().apply { arguments = bundleOf(ChatArgs::class.java.name to ChatArgs(5, null)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()

        waitFor(activity) { it.containsAll(listOf("team 5", "hello", "are you there?", "yes")) }

        // Typed into the input, then sent: the server gets the text, and the post joins the list.
        val input = nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("see you"))
        pump()
        val send = nodes(activity).first { "Chat send" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { "see you" in it && sent.isNotEmpty() }
        assertEquals(1, sent.size)
        assertTrue(sent[0], "\"see you\"" in sent[0])
    }

    private fun waitFor(activity: AppCompatActivity, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(texts(activity)) && System.currentTimeMillis() < deadline) pump()
        assertTrue(texts(activity).toString(), done(texts(activity)))
    }

    // Runs the main thread's due work and its frames, while the network answers on other threads.
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    // The window drawn as the screen draws it (a Compose view lays out what changed when it is drawn), then its nodes.
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    private fun texts(activity: AppCompatActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
