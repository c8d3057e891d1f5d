/*
 * Drives the who-read sheet end to end under Robolectric, against a local HTTP server that answers
 * the read and user-list requests and records each one. Fields initialize in declaration order, so
 * the server is started before appScope reads its port, and appScope writes the endpoint
 * preferences and fills the Toothpick app scope before any test body runs. Each test calls open()
 * to add the sheet's fragment, then awaitTrue pumps the main looper until the texts read from
 * Compose semantics nodes match. close() tears down the activity, database, scopes and server
 * after each test.
 */
package io.ralravio.feature.whoreadpost

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.di.MainFlowRouter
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
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** Who read a post (the post menu's "who read"): the sheet lists the post's readers but oneself, the latest read first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class WhoReadPostFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Number of read requests for post 7 that get a 404 before one succeeds.
     */
    private var failReads = 0

    // Post 7 of chat 5 read by user 1 (oneself), Bob and then Carol; user/list answers the users asked for.
    private val names = mapOf(2 to "Bob", 3 to "Carol")
    /**
     * Port 0 lets the system pick a free port, which appScope reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // Only the path is recorded, without the query, so assertions can match strings like
            // "GET /msg/post/5/7/read".
            requests.add("${exchange.requestMethod} ${uri.path}")
            val body = when {
                // The decrement runs only for this path because of the short-circuiting &&; with
                // failReads = 1 the first request sees 1 <= 0, gets null and a 404, and the second
                // sees 0 <= 0 and gets the readers.
                uri.path == "/msg/post/5/7/read" && failReads-- <= 0 ->
                    """{"1":"2026-12-15T09:00:00Z","2":"2026-12-15T10:00:00Z","3":"2026-12-15T10:05:00Z"}"""
                uri.path == "/msg/post/5/8/read" -> """{"1":"2026-12-15T09:00:00Z"}"""
                // Echoes the asked-for ids in order; for example "ids=2,3" yields a users array
                // holding Bob with id 2 and Carol with id 3.
                uri.path == "/user/list" -> uri.query.substringAfter("ids=").split(",").joinToString(",", """{"users":[""", "]}") {
                    """{"id":$it,"active":true,"deleted":false,"name":"${names[it.toInt()]}","unique_name":"u$it","organizations":[],"is_bot":false}"""
                }
                else -> null
            }?.toByteArray()
            // A length of -1 sends a 404 with no body; a 200 declares the exact byte length of the
            // body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the response stream ends the exchange; when there is no body, the exchange
            // is closed directly instead.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint is stored before the scope below is
        // opened.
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
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(FlowRouter(Router()))
            })
            // User 1 is oneself, so that reader is expected to be left out of every list.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<FragmentActivity>? = null

    // The sheet's spinner turns while the readers load: frames come only as the test moves the clock.
    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // controller stays null if open() never ran; otherwise the activity is taken through
        // pause, stop and destroy in lifecycle order.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        // Resetting Toothpick drops the app scope so the next test's appScope opens a fresh one.
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theSheetListsThePostsOtherReadersTheLatestFirst() {
        open()
        awaitTrue { "Carol" in texts() }
        // Filtering to the known names drops every other label on the sheet; Carol comes first
        // because her read at 10:05 is later than Bob's at 10:00.
        assertEquals(listOf("Carol", "Bob"), texts().filter { it in names.values })
        assertTrue(requests.toString(), "GET /msg/post/5/7/read" in requests)
    }

    @Test
    fun aFailedLoadOffersARetryThatListsTheReaders() {
        // The first read request fails, so the sheet shows Retry, and the retry's request
        // succeeds.
        failReads = 1
        open()
        awaitTrue { "Retry" in texts() }
        click("Retry")
        awaitTrue { "Carol" in texts() }
        assertEquals(listOf("Carol", "Bob"), texts().filter { it in names.values })
    }

    // Read by oneself alone: once loaded, the sheet says nobody else read it (the spinner ends)
    @Test
    fun aPostNobodyElseReadSaysSoOnceLoaded() {
        // Post 8's only reader is user 1, so no other reader is left to list.
        open(8)
        awaitTrue { "Nobody has seen it yet" in texts() }
        assertTrue(requests.toString(), "GET /msg/post/5/8/read" in requests)
    }

    // The sheet as the chat's post menu opens it, through the screen NavigationModule registers.
    private fun open(postNo: Int = 7) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // Cast to FragmentScreen so its createFragment can build the sheet with the activity's
        // fragment factory.
        val screen = NavigationRegistry.createScreen(Destination.WhoReadPost(5, postNo)) as FragmentScreen
        // commitNow adds the fragment synchronously, so it is attached before the test starts
        // waiting.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // Each pass moves the main looper's clock 50 ms, which also drives the frames, then sleeps
        // 50 ms of real time so the server threads can answer; the final assertion reports the
        // requests and visible texts.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("$requests ${texts()}", condition())
    }

    private fun click(label: String) {
        // Invokes the OnClick action of the last clickable node whose text includes the label,
        // then idles the looper so the click's work runs.
        nodes().last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    // The sheet's nodes, in its own window, and the nodes its buttons merge their labels into.
    private fun nodes() = (listOf(controller!!.get().window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .flatMap { roots(it) }
        .flatMap { it.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }

    /**
     * Walks the view tree depth first and collects every Compose root it finds.
     */
    private fun roots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) + (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * A node's texts as plain strings, or an empty list when it has no Text property.
     */
    private fun text(node: androidx.compose.ui.semantics.SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { text(it) }
}
