/*
 * Runs the legacy chat screen for chat 5 inside a Robolectric activity, against a local HttpServer
 * that answers the chat and post requests, and checks where the reply, pinned and accept/leave
 * views sit and when they show. The Toothpick app scope gets no-op notification, call and recorder
 * bindings plus a FlowRouter, and user 1 is signed in. Each test calls openChat, then drives the
 * main looper through pump and waitFor until the views settle. The server rebuilds chat 5 from the
 * volatile pinned field on every request, so a test changes the next sync's answer just by setting
 * it. close tears down the activity, the database, the scopes and the server after every test.
 */
package io.ralravio.ui.chat

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.sync.SyncTarget
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.chatSyncAnswer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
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
import unnamed.AudioRecorder
import unnamed.AudioRecorderState
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatBundle
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.SyncManager
import unnamed.SyncReason

/** The legacy chat's reply bar, pinned bar and accept/leave row: where fragment_chat.xml places them, and when they show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatReplyBarTest {
    /**
     * The Robolectric application; its shared preferences carry the endpoint that appScope writes.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5 with two posts and its pinned post numbers, as the stub server answers core/chat and msg/post.
    @Volatile private var pinned = ""
    /**
     * Port 0 lets the system pick a free port. The server must be declared above appScope, because
     * Kotlin initializes properties in declaration order and appScope reads server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // This context takes every path under /core/chat. The exact fetch of chat 5 gets a
        // {"data":…} wrapper. Any other path goes to chatSyncAnswer, and when that returns null it
        // gets a plain sync-shaped body holding chat 5. The chat JSON is rebuilt per request, so
        // it always carries the current pinned value.
        createContext("/core/chat") { exchange ->
            val chat = """{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" +
                """"posts_count":2,"last_read_post_no":2,"tnew":false,"pinned":[$pinned]}"""
            if (exchange.requestURI.path == "/core/chat/5") reply(exchange, """{"data":$chat}""")
            else reply(exchange, chatSyncAnswer(exchange, listOf(chat)) ?: """{"chats":[$chat],"removed":[],"unavailable":[]}""")
        }
        // Every post request gets the same two posts, whatever its query: post 1 "hello" by user 2
        // and post 2 "yes" by user 1.
        createContext("/msg/post") { exchange -> reply(exchange, """{"posts":[${post(1, 2, "hello")},${post(2, 1, "yes")}]}""") }
        // HttpServer routes a request to the longest matching context prefix, so only paths
        // matched by no other context end here and get an empty object.
        createContext("/") { exchange -> reply(exchange, "{}") }
        start()
    }

    /**
     * The length is taken from the encoded bytes, not the string, so the header matches what is
     * written. Closing the body through use ends the exchange.
     */
    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The post number also fills the minute digit of time_created, so it must stay a single digit
     * for the timestamp to keep its shape.
     */
    private fun post(no: Int, userId: Int, text: String) =
        """{"chat_id":5,"post_no":$no,"user_id":$userId,"uuid":"u$no","text":"$text","meta":{"reactions":{}},""" +
            """"text_parsed":[{"type":"text","value":"$text"}],"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    // The app scope as ChatMvpFragmentTest fills it, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // The endpoint's api, file host and frontend all point at the local server. commit()
        // writes synchronously, so the settings are stored before the scope below is opened.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The module binds implementations that do nothing for the notification, call and recorder
        // interfaces, so the fragment can be built without them. The FlowRouter wraps a fresh
        // Cicerone Router.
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
                bind<AudioRecorder>().toInstance(object : AudioRecorder {
                    // The recorder's state stays Idle for the whole test, and stop reports no
                    // file.
                    override val state: StateFlow<AudioRecorderState> = MutableStateFlow(AudioRecorderState.Idle)
                    override suspend fun start(chatId: Int, userId: Int) {}
                    override suspend fun cancel() {}
                    override suspend fun stop(): File? = null
                    override fun release() {}
                })
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            // User 1 is in thread_users_all and thread_admins of chat 5 and wrote post 2.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Set by openChat; it stays null in a test that never opens the chat, which close allows for
     * with ?. calls.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The activity is taken down in lifecycle order first. Then the database is closed and
        // Toothpick is reset, so the next test opens a fresh scope. stop(0) shuts the server
        // without a grace delay.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    // The accept/leave row waits for the chat to be known new; it does not show while the chat loads.
    @Test
    fun anOpeningChatShowsNoAcceptRow() {
        // The check runs right after commitNow, before any pump, so it sees the fragment as it
        // first lays out.
        openChat()
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(view(R.id.acceptReject).isShown)
    }

    // A long-pressed post shows in the reply bar between the posts and the input, under the app bar; closed
    // by its icon, the bar goes with its title and text.
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theReplyBarStandsOverTheInputAndGoesWhenClosed() {
        openChat()
        // The row only exists once the post answer has been stored and bound.
        waitFor { row("hello") != null }
        // The long press goes to the post's text layout, not the row itself.
        row("hello")!!.findViewById<View>(R.id.postTextLayoutOuter)!!.performLongClick()
        waitFor { view(R.id.replyText).let { it is TextView && it.text.toString() == "hello" && it.isShown } }
        // Extra frames let the layout settle before positions are read.
        repeat(20) { pump() }
        // The app bar's bottom edge in window coordinates.
        val bar = top(R.id.chatAppBar) + view(R.id.chatAppBar).height
        val reply = top(R.id.replyContainer)
        assertTrue("reply $reply under the app bar $bar", reply >= bar)
        assertTrue("title ${top(R.id.replyTitle)} in the reply bar $reply", top(R.id.replyTitle) >= reply)
        // Passes only if the reply bar's bottom edge is at or above the input line's top.
        assertTrue("reply bottom over the input", reply + view(R.id.replyContainer).height <= top(R.id.inputLine))

        // A non-null drawable shows the close icon's image was set.
        assertTrue("the close icon shows", (view(R.id.replyCloseIcon) as ImageView).drawable != null)
        view(R.id.replyCloseIcon).performClick()
        repeat(20) { pump() }
        assertFalse(view(R.id.replyTitle).isShown || view(R.id.replyText).isShown)
    }

    // The pinned bar shows the last pinned post and the count; when the last pin is taken, the next chat sync hides it with them.
    @Test
    fun thePinnedBarGoesWithTheLastPin() {
        // With "1", the chat answer pins post 1, whose text is "hello".
        pinned = "1"
        openChat()
        waitFor { view(R.id.lastPinText).let { it.isShown && (it as TextView).text.toString() == "hello" } }
        pinned = ""
        // A Push-reason sync of the chats fetches the chat again, and this time its pinned list is
        // empty.
        appScope.getInstance(SyncManager::class.java).requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)
        waitFor { !view(R.id.lastPinText).isShown && !view(R.id.pinsCount).isShown }
    }

    /**
     * The !! fails the test at once when the id is missing from the activity.
     */
    private fun view(id: Int): View = controller!!.get().findViewById(id)!!

    /**
     * getLocationInWindow fills x then y; index 1 is the top.
     */
    private fun top(id: Int) = IntArray(2).also { view(id).getLocationInWindow(it) }[1]

    // The row of the post list whose text holds [text].
    private fun row(text: String): View? = (view(R.id.recyclerView) as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it)!! }.firstOrNull { text in (it.findViewById<TextView>(R.id.postText)?.text ?: "") }
    }

    // As ScreenFactories' DetailChatScreen(ChatBundle(5)) builds it, in an activity.
    private fun openChat() {
        // setup() drives the activity through create, start and resume, and commitNow adds the
        // fragment synchronously.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatMvpFragment.newInstance(ChatBundle(5))).commitNow()
    }

    /**
     * Polls done for up to 30 seconds of real time.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        // done is evaluated once more for the assertion. The message gives the adapter's item
        // count, the list's child count and its height, to show why rows were missing.
        assertTrue((view(R.id.recyclerView) as RecyclerView).let { "${it.adapter?.itemCount} ${it.childCount} ${it.height}" }, done())
    }

    // Runs the main thread's due work and its frames, while the network answers on other threads.
    private fun pump() {
        // The main looper is paused under Robolectric; idleFor moves its clock ahead 20 ms and
        // runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The real sleep gives the server and background threads time to answer.
        Thread.sleep(30)
    }
}
