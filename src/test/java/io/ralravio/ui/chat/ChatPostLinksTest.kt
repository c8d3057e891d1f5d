/*
 * Runs the legacy chat fragment inside a Robolectric activity against a local HttpServer that
 * serves chat 5 and its two posts, and records what the app sends back. Property initializers run
 * in declaration order, so the server is started before the app scope reads its port, and the flow
 * router exists before the scope binds it. Each test adds ChatMvpFragment, then alternates
 * main-looper pumping with short sleeps until a condition holds. It then taps a span or sets a
 * fragment result, and checks the single Cicerone command or the single bot request. close tears
 * the activity, database, Toothpick scopes and server down in that order.
 */
package io.ralravio.ui.chat

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import unnamed.AudioRecorder
import unnamed.AudioRecorderState
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatBundle
import unnamed.ChatNotifications
import unnamed.CopyLinkSpan
import unnamed.FragmentScreenItem
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/**
 * What a post's text holds, tapped in the legacy chat screen: a link to another post opens it, a bot's button is sent to the bot;
 * and the image viewer's forward of a post's image.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that both posts show.
@Config(application = io.ralravio.Application::class, qualifiers = "w360dp-h1600dp")
class ChatPostLinksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val botActions = CopyOnWriteArrayList<String>()

    // Chat 5's two posts with their parsed text, as the server marks a link and a bot's button; core/bot/action takes the tap.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Port 0 makes the OS pick a free port, so this base URL is only known here; post 1's link
        // points back at it.
        val api = "http://127.0.0.1:${address.port}"
        createContext("/core/chat") { exchange ->
            val chat = """{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],"posts_count":2,"last_read_post_no":2}"""
            // Only the exact path /core/chat/5 gets the single chat wrapped in data; any other
            // path under /core/chat, such as a list query, gets the chats-list shape.
            reply(exchange, if (exchange.requestURI.path == "/core/chat/5") """{"data":$chat}""" else """{"chats":[$chat],"removed":[],"unavailable":[]}""")
        }
        // Post 1 carries the link token and post 2 the bot button, so each test's label lands on a
        // different post.
        createContext("/msg/post") { exchange ->
            reply(exchange, """{"posts":[${post(1, """{"type":"link","value":"see it","link":"$api/#/threads/7#post_no-2"}""")},""" +
                """${post(2, """{"type":"bot_link","title":"Approve","action":"approve","params":{"id":"42"}}""")}]}""")
        }
        // The raw body is kept as text; the test compares it as parsed JSON, so key order and
        // spacing do not matter.
        createContext("/core/bot/action") { exchange -> botActions.add(exchange.requestBody.readBytes().decodeToString()); reply(exchange, "{}") }
        // HttpServer picks the longest matching context, so this root one only answers paths the
        // others do not cover, always with an empty object.
        createContext("/") { exchange -> reply(exchange, "{}") }
        start()
    }

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        // The length sent is the UTF-8 byte count, not the character count, so the declared length
        // matches what is written.
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The post number doubles as the minute, e.g. post 2 is created at 10:02, which keeps the
     * timestamp valid only for numbers 0 to 9.
     */
    private fun post(no: Int, token: String) =
        """{"chat_id":5,"post_no":$no,"user_id":2,"uuid":"u$no","text":"t$no","text_parsed":[$token],"meta":{"reactions":{}},""" +
            """"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    // The chat's flow router, whose commands the test reads.
    private val commands = CopyOnWriteArrayList<Command>()
    private val flowRouter = FlowRouter(Router()).also { router ->
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            // Every applied command is appended, and the tests call single(), so exactly one
            // navigation per test is expected.
            override fun applyCommands(commands: Array<out Command>) {
                this@ChatPostLinksTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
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
                bind<AudioRecorder>().toInstance(object : AudioRecorder {
                    override val state: StateFlow<AudioRecorderState> = MutableStateFlow(AudioRecorderState.Idle)
                    override suspend fun start(chatId: Int, userId: Int) {}
                    override suspend fun cancel() {}
                    override suspend fun stop(): File? = null
                    override fun release() {}
                })
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // User 1 is in the chat's admins, while both posts are by user 2.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Kept so close can tear down whichever activity the test built; it stays null if the test
     * failed before building one.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The safe-call chain skips the lifecycle teardown when no activity was built, and the
        // activity goes before the database and scopes it may still use.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        // Dropping the scopes makes the next test's appScope open a fresh "app scope" rather than
        // reuse this one's bindings.
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aLinkToAPostOpensItsChatAndABotsButtonIsSentToTheBot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatMvpFragment.newInstance(ChatBundle(5))).commitNow()

        // The visible text is "see it", so this label matches through the CopyLinkSpan's url
        // instead.
        tap(activity, "#/threads/7#post_no-2")
        waitFor { commands.isNotEmpty() }
        // single() fails if more than one command was applied; building the fragment through the
        // activity's factory exposes the arguments the screen would open with.
        val opened = ((commands.single() as Forward).screen as FragmentScreenItem).createFragment(activity.supportFragmentManager.fragmentFactory)
        // Thread 7 and post 2 are read out of the link's fragment "#/threads/7#post_no-2".
        assertEquals(ChatBundle(7, 2), opened.requireArguments().getSerializable("arguments"))

        tap(activity, "Approve")
        waitFor { botActions.isNotEmpty() }
        assertEquals(JsonParser.parseString("""{"chat_id":5,"post_no":2,"action":"approve","params":{"id":"42"}}"""),
            JsonParser.parseString(botActions.single()))
    }

    // The image viewer's forward (its "image_viewer_request" result) opens the forward screen on the image's post.
    @Test
    fun theImageViewersForwardOpensTheForwardScreenOnTheImagesPost() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatMvpFragment.newInstance(ChatBundle(5))).commitNow()
        // Waiting for post 2's button means the posts have loaded before the result is set.
        waitFor { span(activity.window.decorView, "Approve") != null }

        activity.supportFragmentManager.setFragmentResult("image_viewer_request", bundleOf("image_viewer_post_no" to 2, "image_viewer_action" to "forward"))
        waitFor { commands.isNotEmpty() }
        val forward = (commands.single() as Forward).screen as FragmentScreen
        assertEquals("forward_messages", forward.screenKey)
        val args = forward.createFragment(activity.supportFragmentManager.fragmentFactory).requireArguments()
        assertEquals(5, args.getInt("source_chat_id"))
        // The !! fails the test if the forward screen got no post numbers at all.
        assertEquals(listOf(2), args.getIntArray("post_nos")!!.toList())
    }

    // The clickable span of the post text that shows [label] or links to it, tapped as the text's link handler taps it.
    private fun tap(activity: AppCompatActivity, label: String) {
        waitFor { span(activity.window.decorView, label) != null }
        val (view, span) = span(activity.window.decorView, label)!!
        // onClick runs straight on the span, bypassing touch handling, and the pump lets the
        // resulting work run.
        span.onClick(view)
        pump()
    }

    /**
     * Depth-first over the view tree, returning the first TextView with Spanned text whose
     * clickable span either covers text containing the label or is a CopyLinkSpan whose url
     * contains it; text that is not Spanned yields null.
     */
    private fun span(view: View, label: String): Pair<TextView, ClickableSpan>? = when (view) {
        is TextView -> (view.text as? Spanned)?.let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { label in text.substring(text.getSpanStart(it), text.getSpanEnd(it)) || label in (it as? CopyLinkSpan)?.url.orEmpty() }?.let { view to it }
        }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { span(view.getChildAt(it), label) }
        else -> null
    }

    // Bounded by the app's own clock (the looper's, which only pump moves), not by how fast this machine draws each step,
    // and by real time, as the server answers on other threads (a loaded machine is slow at both).
    private fun waitFor(done: () -> Boolean) {
        val deadline = SystemClock.uptimeMillis() + 30_000
        val realDeadline = System.currentTimeMillis() + 30_000
        // Looping goes on while either deadline is still ahead, so it stops only when both have
        // passed; at 20 ms of looper time per pump, the 30 000 ms app-clock budget is about 1500
        // pumps.
        while (!done() && (SystemClock.uptimeMillis() < deadline || System.currentTimeMillis() < realDeadline)) pump()
        // Checked once more, so a timeout fails here instead of letting the test go on with a
        // false condition.
        assertTrue(done())
    }

    private fun pump() {
        // idleFor moves the paused main looper's clock 20 ms and runs whatever falls due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The sleep gives the server's threads and background work real time to answer, which the
        // looper clock does not.
        Thread.sleep(30)
    }
}
