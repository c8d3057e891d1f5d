/*
 * Exercises the deferred posts' queue tab in a Robolectric activity against a local HTTP server
 * that answers the app's endpoints from in-memory state. The server logs each request into
 * `requests` and drops an entry from `queued` on a DELETE, so later list fetches show the
 * deletion. The `appScope` initializer runs at construction, before any test adds a fragment: it
 * points the endpoint preferences at the server's port, binds no-op notification handlers and a
 * router, and signs in user 1. Each test adds the fragment, taps rows to open their menu dialog,
 * and polls the laid-out list through `awaitTrue`, which steps the main looper while network work
 * finishes. `close` then shuts down the activity, database, scopes and server.
 */
package io.ralravio.ui.deferredposts.queue

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.DeferredBundle
import unnamed.DeferredPostsInQueueFragment
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.deferredPostsScreen

/** The deferred posts' queue tab: the posts waiting to be sent, those of this chat alone on the switch; one deleted from its menu leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class DeferredPostsInQueueFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Entries are "METHOD path" in arrival order; for the two recorded POSTs the request body is
     * appended directly after its line, which is why tests read the entry at index + 1. The list
     * is copy-on-write because the server's handler thread adds to it while the test thread reads
     * it.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // User 1's queue on the server: post 11 for chat 5, quoting "mom", post 12 for chat 6; a deleted one leaves it.
    private val queued = CopyOnWriteArrayList(listOf(11 to 5, 12 to 6))
    /**
     * Each queued post's text, keyed by its deferred id and put into that post's "data" in the
     * list response.
     */
    private val texts = mapOf(11 to "call mom", 12 to "buy milk")
    /**
     * Port 0 lets the system pick a free port, which the scope reads back from `server.address`.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests.add("${exchange.requestMethod} ${uri.path}")
            // The first matching branch wins, so order matters: "DELETE /msg/deferred/11" is
            // caught by the prefix branch, and "POST /msg/deferred" is taken before the plain path
            // falls through to the listing.
            val body = when {
                // Posting to chat 5 right away; the body is recorded so a test can check the text
                // and quote sent.
                uri.path == "/amsg/post/5" -> {
                    requests.add(exchange.requestBody.readBytes().decodeToString())
                    """{"chat_id":5,"post_no":3,"uuid":"u3"}"""
                }
                // The chat's posts, fetched after a send, hold only the just-sent post 3.
                uri.path == "/msg/post" -> """{"posts":[{"chat_id":5,"post_no":3,"user_id":1,"uuid":"u3","text":"call mom","meta":{"reactions":{}},
                    "text_parsed":[{"type":"text","value":"call mom"}],"time_created":"2026-12-16T10:00:00.000000Z"}]}"""
                exchange.requestMethod == "DELETE" && uri.path.startsWith("/msg/deferred/") -> {
                    // The id is the last path segment: "/msg/deferred/11" gives 11 and removes the
                    // (11, 5) pair, so the next listing returns only post 12.
                    queued.removeIf { it.first == uri.path.substringAfterLast("/").toInt() }
                    "{}"
                }
                uri.path == "/msg/deferred" && exchange.requestMethod == "POST" -> {
                    requests.add(exchange.requestBody.readBytes().decodeToString())
                    """{"id":13}"""
                }
                // The listing is rebuilt from `queued` on each call; only post 11 carries a
                // "quote_range" field, which the send and edit tests expect to find in the
                // outgoing body.
                uri.path == "/msg/deferred" -> queued.joinToString(",", """{"posts":[""", "]}") { (id, chat) ->
                    """{"id":$id,"chat_id":$chat,"user_id":1,"time_created":"2026-12-15T10:00:00Z","time_sending":"2026-12-20T10:00:00Z",
                        "data":{"chat_id":$chat,"text":"${texts[id]}",${if (id == 11) "\"quote_range\":\"mom\"," else ""}"user_id":1}}"""
                }
                // One chat per requested id: "ids=5,6" yields chats titled "chat 5" and "chat 6",
                // the titles `posts()` reads from each row.
                uri.path == "/core/chat" -> uri.query.substringAfter("ids=").split(",").joinToString(",", """{"chats":[""", "]}") {
                    """{"id":$it,"type":"group","title":"chat $it","thread_users_all":[1],"thread_admins":[1],"posts_count":0}"""
                }
                uri.path == "/user/list" -> """{"users":[{"id":1,"active":true,"deleted":false,"name":"Ann","unique_name":"ann","organizations":[],"is_bot":false}]}"""
                else -> null
            }?.toByteArray()
            // An unknown path gets 404 with length -1, which tells HttpServer that no body
            // follows.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the body stream ends the exchange; without a body the exchange is closed
            // directly.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // `commit` writes synchronously, so the endpoint is stored before the scope below is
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
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            // User 1 is the "user_id" on every post and deferred post the server returns.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Kept so `close` can tear down the activity; it stays null if a test fails before building
     * one.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // The activity goes first so its fragment stops using the database before that is closed;
        // resetting Toothpick lets the next test's constructor open a fresh "app scope".
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theQueueShowsThisChatsPostsOnTheSwitchAndOneDeletedFromItsMenuLeaves() {
        // The queue tab of chat 5's deferred posts, as DeferredPostsFragment's tabs make it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DeferredPostsInQueueFragment.newInstance(DeferredBundle(5))).commitNow()
        // Both posts show, in the server's order, each with its chat's title.
        awaitTrue { posts() == listOf("call mom" to "chat 5", "buy milk" to "chat 6") }
        // The binding only checks that the loader is there; nothing shows it, so no spinner stays under the list.
        assertTrue(!activity.findViewById<View>(R.id.searchPostsLoader)!!.isShown)

        // With the switch on, only chat 5's post remains, the chat given in `DeferredBundle(5)`.
        activity.findViewById<CompoundButton>(R.id.onlyCurrentChatSwitch)!!.isChecked = true
        awaitTrue { posts() == listOf("call mom" to "chat 5") }

        // Row 0 is post 11, the only row left under the filter.
        openMenuOf(0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_id_deferred_delete)!!.performClick()
        // Exactly two listings: one on opening, one after the delete. A fetch on toggling the
        // switch would have pushed the count past two.
        awaitTrue { requests.contains("DELETE /msg/deferred/11") && requests.count { it == "GET /msg/deferred" } == 2 }
        activity.findViewById<CompoundButton>(R.id.onlyCurrentChatSwitch)!!.isChecked = false
        // With the filter off, post 12 alone remains, so post 11 left the list the server
        // returned.
        awaitTrue { posts() == listOf("buy milk" to "chat 6") }
    }

    @Test
    fun aPostSentNowFromItsMenuIsPostedToItsChatAndThenLeavesTheQueue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DeferredPostsInQueueFragment.newInstance(DeferredBundle(5))).commitNow()
        // Both rows loaded, so row 0 is post 11.
        awaitTrue { posts().size == 2 }

        openMenuOf(0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_id_deferred_send_now)!!.performClick()
        awaitTrue { requests.contains("DELETE /msg/deferred/11") }
        val posted = requests.indexOf("POST /amsg/post/5")
        // The post must be sent before the deferred copy is deleted; `indexOf` gives -1 for a
        // missing post, which fails the range check.
        assertTrue(requests.toString(), posted in 0 until requests.indexOf("DELETE /msg/deferred/11"))
        assertTrue(requests[posted + 1], requests[posted + 1].contains("\"text\":\"call mom\"") && requests[posted + 1].contains("\"quote_range\":\"mom\""))
    }

    @Test
    fun aPostEditedFromItsMenuFillsTheSendTabAndLeavesTheQueue() {
        // The deferred posts' screen with both tabs, the queue shown.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = Screens.deferredPostsScreen(DeferredBundle(5))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // Page 1 is the queue tab; page 0 is the send tab the edit switches to.
        pager.currentItem = 1
        // The pager makes its pages as it lays out.
        val layOut = { activity.window.decorView.run {
            // The decor view gets a fixed 1080×1920 size so the pager has room to lay out its
            // pages.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        } }
        // Layout runs on every poll, since pages and rows appear only as layout passes happen.
        awaitTrue { layOut(); activity.findViewById<View>(R.id.deferredPosts)?.isShown == true && posts().size == 2 }

        openMenuOf(0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_id_deferred_edit)!!.performClick()
        awaitTrue { layOut(); requests.contains("DELETE /msg/deferred/11") }
        assertEquals(0, pager.currentItem)
        awaitTrue { layOut(); activity.findViewById<EditText>(R.id.message)?.text?.toString() == "call mom" }
        // Queued again, it keeps the paragraph it quotes.
        activity.findViewById<View>(R.id.send)!!.performClick()
        // Sending from the send tab queues the post again, and its body follows the request line
        // in the log.
        awaitTrue { requests.contains("POST /msg/deferred") }
        val body = requests[requests.indexOf("POST /msg/deferred") + 1]
        assertTrue(body, body.contains("\"text\":\"call mom\"") && body.contains("\"quote_range\":\"mom\""))
    }

    // A tap on the post's text, as a user gives it, reaches the row's click target around it.
    private fun openMenuOf(row: Int) {
        // The walk goes up from the text view through its parents to the first clickable one;
        // `first` throws if no ancestor is clickable.
        generateSequence(rows()[row].findViewById<View>(R.id.postText)) { it.parent as? View }.first { it.isClickable }.performClick()
        // Running the looper lets the menu dialog show before the test reads `getLatestDialog`.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The height is AT_MOST 1920, so the list sizes to its rows; only the children the layout
     * attached are returned.
     */
    private fun rows(): List<View> = controller!!.get().findViewById<RecyclerView>(R.id.deferredPosts)!!.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Each row as a (post text, chat title) pair.
     */
    private fun posts() = rows().map {
        it.findViewById<TextView>(R.id.postText)!!.text.toString() to it.findViewById<TextView>(R.id.chatTitle)!!.text.toString()
    }

    /**
     * The loop polls for up to 30 seconds. Each round moves the looper's clock ahead 50 ms and
     * sleeps 50 ms of real time so the server thread and background work can progress. The failure
     * message shows the request log and the rows, with `runCatching` since reading the rows may
     * throw when the list is missing.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("$requests ${runCatching { posts() }}", condition())
    }
}
