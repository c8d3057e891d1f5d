/*
 * A Robolectric test of forwarding posts from chat 5 to chat 7 against a local server that keeps
 * each chat's posts in memory. The server answers chat sync and lookups by id through
 * chatSyncAnswer, returns every stored post for /msg/post, and copies forwarded posts into their
 * targets. The app scope syncs both chats at construction. Each test then registers the real chat
 * screen for DetailChat, drives the router with an AppNavigator, and goes from chat 5 to the
 * forward screen. The helpers read Compose semantics from every window, drawing each one first and
 * pumping the main looper between checks while server threads answer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.domain.chats.SyncDataUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.chatSyncAnswer
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Forwarding: posts selected in a chat open the forward screen (through the destination the Application's
 * ForwardMessagesModule registers), a chat picked there gets them through amsg/post/forward, and that chat opens
 * with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ForwardMessagesFragmentTest {
    /**
     * Used for strings, plurals and the endpoint preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The posts of chats 5 ("team 5") and 7 ("team 7") as a server keeps them, and the forward requests it got.
    private val posts = ConcurrentHashMap(
        mapOf(5 to CopyOnWriteArrayList(listOf(post(5, 1, 2, "hello"), post(5, 2, 2, "are you there?"))), 7 to CopyOnWriteArrayList<String>()),
    )
    /**
     * Bodies of accepted forward requests; refused ones are not stored.
     */
    private val forwards = CopyOnWriteArrayList<String>()
    /**
     * Set on the test thread and read on the server thread, so it must be volatile.
     */
    @Volatile private var refuseForwards = false

    // Answers core/chat/sync, core/chat?ids=, msg/post?ids= and amsg/post/forward in the stub server's JSON; a
    // forward copies the source posts into each target chat, as the stub server does.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A context matches by path prefix, so /core/chat, /core/chat/sync and /core/chat/sync/ids
        // all come here.
        createContext("/core/chat") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            val ids = when {
                // Both sync paths list both chats.
                exchange.requestURI.path.endsWith("/sync") || exchange.requestURI.path.endsWith("/sync/ids") -> listOf(5, 7)
                // Ids arrive either plain or URL-encoded. For "ids=5%2C7", the split gives "5" and
                // "2C7", removePrefix leaves "7", and the result is [5, 7]; "ids=5,7" gives the
                // same. Parts that do not parse are dropped.
                query.startsWith("ids=") -> query.removePrefix("ids=").split(',', '%').mapNotNull { it.removePrefix("2C").toIntOrNull() }
                else -> emptyList()
            }
            // When chatSyncAnswer gives null, the answer is an empty chat list with nothing
            // removed or unavailable.
            reply(exchange, chatSyncAnswer(exchange, ids.map { chat(it) }) ?: """{"chats":[],"removed":[],"unavailable":[]}""")
        }
        // Ignores the query and returns every post of every chat.
        createContext("/msg/post") { exchange -> reply(exchange, """{"posts":[${posts.values.flatten().joinToString(",")}]}""") }
        createContext("/amsg/post/forward") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            if (refuseForwards) {
                // A 500 with no body; return@createContext leaves the handler before the body is
                // stored or any post is copied.
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
                return@createContext
            }
            forwards.add(body)
            // Captures the text between the brackets, so "[2]" gives [2]. If the key is missing,
            // !! throws on the server thread and no answer is sent.
            val sourcePosts = Regex("\"source_posts\"\\s*:\\s*\\[([^]]*)]").find(body)!!.groupValues[1].split(',').map { it.trim().toInt() }
            val targets = Regex("\"target_chat_ids\"\\s*:\\s*\\[([^]]*)]").find(body)!!.groupValues[1].split(',').map { it.trim().toInt() }
            // Every source post is copied into every target chat, in order.
            for (target in targets) for (no in sourcePosts) {
                // Texts are always taken from chat 5, by list position no - 1, because its posts 1
                // and 2 sit at indexes 0 and 1. Source post 2 gives "are you there?".
                val text = Regex("\"text\":\"([^\"]*)\"").find(posts.getValue(5)[no - 1])!!.groupValues[1]
                // The copy is numbered one past the target's current size and is posted by user 1.
                // For empty chat 7 the copy becomes post 1.
                posts.getValue(target).add(post(target, posts.getValue(target).size + 1, 1, text))
            }
            // An empty JSON object is the whole success answer.
            reply(exchange, "{}")
        }
        // Started before appScope, which reads its port and syncs from it.
        start()
    }

    /**
     * Counts are read when the chat is built, so after one forward, chat 7 reports 1 post instead
     * of 0 and its last read post rises with it.
     */
    private fun chat(id: Int) =
        """{"id":$id,"type":"group","title":"team $id","thread_users_all":[1,2],"thread_admins":[1],""" +
            """"posts_count":${posts.getValue(id).size},"last_read_post_no":${posts.getValue(id).size}}"""

    /**
     * uuid is unique per chat and number, for example "u5-2". The minute is "0" followed by the
     * number, so times rise with post numbers while these stay below 10.
     */
    private fun post(chatId: Int, no: Int, userId: Int, text: String) =
        """{"chat_id":$chatId,"post_no":$no,"user_id":$userId,"uuid":"u$chatId-$no","text":"$text","unique_name":"user$userId",""" +
            """"meta":{"reactions":{}},"time_created":"2026-12-15T10:0$no:00.000000Z"}"""

    /**
     * Every answer through here is a 200 with its exact length.
     */
    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // The main flow's router, whose navigator shows the screens in the activity.
    private val flowRouter = FlowRouter(Router())

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, its chats synced.
    private val appScope = run {
        // Runs before the scope is opened.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() stores the endpoint synchronously, before the scope reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Reset in close(), so each test instance opens a new one.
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
                // The screens navigate through this router, which openForwardScreen wires to the
                // activity.
                bind<FlowRouter>().toInstance(flowRouter)
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
            // Blocks until the sync finishes, so chats 5 and 7 exist before a test opens chat 5.
            runBlocking { getInstance(SyncDataUseCase::class.java).sync(SyncReason.ScreenOpened) }
        }
    }

    /**
     * Null until openForwardScreen builds the activity.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    /**
     * Runs before each test, ahead of any Compose content.
     */
    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The activity goes first, while the scope it uses is still open.
        controller?.pause()?.stop()?.destroy()
        // The factory map outlives the test instance.
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theSelectedPostGoesToThePickedChatWhichOpensWithIt() {
        // Leaves the forward screen open, with chat 5's second post counted.
        openForwardScreen()

        // The chat picked and sent: the server gets the post for it, and that chat opens in the screen's place with it.
        click(nodes().first { SemanticsActions.OnClick in it.config && "team 7" in texts(it) })
        // Lets the pick recompose before the send button is read.
        pump()
        click(sendButton())
        // The forward is sent off the main thread, so the test waits for the server to log it.
        waitFor { forwards.isNotEmpty() }
        // Exactly one request, so send did not repeat.
        assertEquals(1, forwards.size)
        // These patterns need compact JSON with no spaces around the colons.
        assertTrue(forwards[0], Regex("\"source_chat_id\":5").containsMatchIn(forwards[0]))
        // Post 2 is the one selected, "are you there?".
        assertTrue(forwards[0], Regex("\"source_posts\":\\[2]").containsMatchIn(forwards[0]))
        assertTrue(forwards[0], Regex("\"target_chat_ids\":\\[7]").containsMatchIn(forwards[0]))
        // Chat 7 shows its name and the copied text, and the forward title is gone, so the forward
        // screen was replaced.
        waitFor { "team 7" in it && "are you there?" in it && app.getString(R.string.forward_title) !in it }
    }

    @Test
    fun aRefusedForwardShowsTheErrorAndLetsTheUserSendAgain() {
        // Set before anything is sent, so the first forward is already refused.
        refuseForwards = true
        openForwardScreen()

        click(nodes().first { SemanticsActions.OnClick in it.config && "team 7" in texts(it) })
        // Recomposes after the pick, as in the first test.
        pump()
        click(sendButton())
        // The error dialog shows; the screen stays, its send button usable again.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog is read through its view tree, not Compose semantics; !! fails the test if it
        // has no window.
        assertTrue(app.getString(R.string.error_dialog_title) in viewTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The forward screen is still shown.
        assertTrue(app.getString(R.string.forward_title) in texts())
        // The button carries no Disabled property.
        assertTrue(SemanticsProperties.Disabled !in sendButton().config)
    }

    /**
     * Matches a node whose description is exactly the one string for send; first throws if no such
     * node exists.
     */
    private fun sendButton() =
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() == listOf(app.getString(R.string.chat_cd_send)) }

    // Chat 5 opened, its post "are you there?" selected (long press), then the selection bar's forward button: the
    // forward screen lists the chats and counts the post.
    private fun openForwardScreen() {
        // Chat ids are nullable in the destination, and !! fails on null. The real chat screen is
        // used, so the opened chat can be read.
        NavigationRegistry.factories[Destination.DetailChat::class] = { Screens.chatScreen((it as Destination.DetailChat).selectedChatId!!, null) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // The navigator is set after the activity exists, so commands become real fragment
        // transactions in its content view.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(AppNavigator(activity, android.R.id.content))
        // Opens chat 5 through the same router the screens use.
        flowRouter.navigateTo(Screens.chatScreen(5, null))
        waitFor { "are you there?" in it }
        // The long press is sent by calling the semantics action directly, with no touch events.
        nodes().first { SemanticsActions.OnLongClick in it.config && "are you there?" in texts(it) }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        // Lets the selection show before it is checked.
        pump()
        // The selection bar's buttons, in its row at the bottom in the input's place: reply, forward, delete.
        waitFor { app.getString(R.string.chat_message_hint) !in it }
        // Clickable buttons from every window.
        val buttons = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsActions.OnClick in it.config }
        // The bottom row is the one whose top is the largest.
        val bottom = buttons.maxOf { it.boundsInRoot.top }
        // In that row, sorted from left to right, [1] is the second button; with fewer than two
        // buttons this throws.
        click(buttons.filter { it.boundsInRoot.top == bottom }.sortedBy { it.boundsInRoot.left }[1])
        waitFor { app.getString(R.string.forward_title) in it && "team 7" in it }
        // The plural for a count of 1, with 1 filled in.
        assertTrue(texts().toString(), app.resources.getQuantityString(R.plurals.forward_forwarded_count, 1, 1) in texts())
    }

    private fun click(node: SemanticsNode) {
        // Throws if the node has no click action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Texts are rebuilt each round, which redraws every window. On timeout, the assert prints the
     * last texts seen.
     */
    private fun waitFor(done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(texts()) && System.currentTimeMillis() < deadline) pump()
        assertTrue(texts().toString(), done(texts()))
    }

    /**
     * Like waitFor but with no text argument; the assert gives no message.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue(done())
    }

    /**
     * TextView subclasses such as Button count as text; other leaf views give nothing.
     */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Runs the main thread's due work and its frames, while the network answers on other threads.
    private fun pump() {
        // 20 ms of simulated time runs due work and frames, and 30 ms of real sleep lets server
        // threads answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    // Every window drawn as the screen draws it, then the nodes of its Compose views.
    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            // The search goes on into a root's children, so nested Compose views are found too.
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        // Covers dialogs as well as the activity window.
        for (window in WindowInspector.getGlobalWindowViews()) {
            // A bitmap needs a width and height of at least 1, so an unlaid window still gets a
            // 1×1 canvas.
            window.draw(Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888)))
            collect(window)
        }
        // The first argument asks for merged nodes, so a clickable row carries the texts of its
        // children, as the "team 7" lookups need.
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    private fun texts() = nodes().flatMap { texts(it) }

    /**
     * Gives an empty list for nodes without text; otherwise each text as a plain string.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
