/*
 * Renders the mentions screen in a Robolectric FragmentActivity against a local com.sun HttpServer
 * and checks the feed, its tabs, the only-unread switch, the kind filters, opening a tapped
 * mention, read all, and retry after a failed load. The server keeps a set of read mention ids,
 * which its handler changes on POST, and a failure counter that the handler counts down and the
 * tests set; it also logs every request and every POST body for the assertions. The app scope is
 * built in a property initializer, so each test instance gets a fresh server, endpoint setting and
 * scope, and composeHost then wires the flow router's navigator and the chat screen factory. The
 * UI is read and driven through Compose semantics nodes gathered by nodes, and awaitTrue polls the
 * main looper until a condition holds.
 */
package io.ralravio.feature.mentions

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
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
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatEntity
import unnamed.ChatNotifications
import unnamed.ChatsLocalRepository
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.mentionsScreen

/** Mentions: the feed with its tabs and the only-unread switch, a tapped mention opens its post, "read all". */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class MentionsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Written by the server's handler thread while the test thread reads it, hence a copy-on-write
     * list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Bodies of POST /mentions, in arrival order.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    // Chat 5, where user 2 named user 1 in posts 1 (read) and 2 (unread), and user 3 reacted to user 1's post 3. The
    // server answers mentions, marks them read and keeps the reaction journal as the stub server does.
    private val read = mutableSetOf(500001)
    /**
     * The number of GET /mentions loads still to fail; volatile because the test sets it while the
     * handler thread counts it down.
     */
    @Volatile private var failures = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // Recorded as method, path and query, for example "GET /mentions?version=2&...", which
            // the assertions match whole, by prefix or by suffix.
            requests.add("${exchange.requestMethod} ${uri.path}${uri.query?.let { "?$it" } ?: ""}")
            // A pair without "=" maps to itself, since substringBefore and substringAfter return
            // the whole string when the delimiter is missing, and an empty query gives one empty
            // key.
            val query = uri.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val body = when {
                // A POST whose body has "all":true marks both mentions read; any other POST marks
                // 500002, the only unread one.
                exchange.requestMethod == "POST" && uri.path == "/mentions" -> {
                    val sent = exchange.requestBody.readBytes().decodeToString()
                    bodies.add(sent)
                    if ("\"all\":true" in sent) read.addAll(listOf(500001, 500002)) else read.add(500002)
                    "{}"
                }
                // Checked after the POST case, so only loads fail: each one answers 404 with no
                // body and uses up one failure.
                uri.path == "/mentions" && failures > 0 -> null.also { failures-- }
                // Newest first, post 2 then post 1; with unread=1 the read ones drop out, so while
                // 500001 is read only post 2 is returned.
                uri.path == "/mentions" -> mentions(listOf(2, 1).filter { query["unread"] != "1" || 500000 + it !in read })
                // A single journal entry: user 3 liked user 1's post 3 in chat 5.
                uri.path == "/msg/reaction" -> """{"reaction_journal":[{"chat_id":5,"post_no":3,"post_user_id":1,"user_id":3,""" +
                    """"time_created":"2026-12-15T12:00:00Z","reaction":"like","is_read":false}]}"""
                // Posts 1 to 3 of chat 5: posts 1 and 2 by user 2 carry the mention texts, and
                // post 3 by user 1 reads "my post".
                uri.path == "/msg/post" -> (1..3).joinToString(",", """{"posts":[""", "]}") {
                    val author = if (it == 3) 1 else 2
                    """{"chat_id":5,"post_no":$it,"user_id":$author,"uuid":"p$it","text":"${if (it == 3) "my post" else "hi @ann $it"}","meta":{},"time_created":"2026-12-15T10:00:00Z"}"""
                }
                else -> null
            }?.toByteArray()
            // A length of -1 means no body, used for the 404 of an unknown path or a failed load.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Writing and closing the body ends the exchange; with no body, the exchange is closed
            // directly instead.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    /**
     * Each mention's id is 500000 plus its post number, is_read comes from the read set, and the
     * post number is the last digit of the seconds, so post 2 is the newer one.
     */
    private fun mentions(postNos: List<Int>) = postNos.joinToString(",", """{"count":${postNos.size},"mentions":[""", "]}") {
        """{"mention_id":${500000 + it},"thread_id":5,"post_no":$it,"user_id":2,"text":"hi @ann $it","is_read":${500000 + it in read},""" +
            """"is_person":true,"time_created":"2026-12-15T10:00:0${it}Z","meta":{"thread_id":5,"in_thread_no":$it,"thread_title":"team"}}"""
    }

    /**
     * Bound under MainFlowRouter, so the screen's navigation, such as opening a chat, goes through
     * it.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Each DetailChat destination the chat factory was asked for, in order.
     */
    private val opened = CopyOnWriteArrayList<Destination.DetailChat>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, with chat 5
    // as a sync stored it.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Notifications and calls are bound to objects that do nothing; the flow router is bound
        // by name.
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
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(flowRouter)
            })
            // The session user is set before any screen is created.
            getInstance(SessionPreferences::class.java).setUserId(1)
            // Chat 5 is the thread that every mention and post above points at.
            getInstance(ChatsLocalRepository::class.java)
                .saveChats(listOf(ChatEntity(id = 5, title = "team", readOnlyWithoutAdm = false, isAdmin = false)))
        }
    }

    @Before
    fun composeHost() {
        // Called at the start of each test, before any screen is built.
        ComposeHost.useThisTestsChoreographer()
        // Set per test on the shared flow router, so its commands land in this instance's list.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@MentionsFragmentTest.commands.addAll(commands)
            }
        })
        // The chat screen as NavigationModule registers it, noting which post it was asked for.
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination ->
            opened.add(destination as Destination.DetailChat)
            FragmentScreen("chat") { Fragment() }
        }
    }

    @After
    fun close() {
        // The registry outlives the test, so this test's factory, which writes to this instance's
        // opened list, is taken out again.
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        // The database is taken from the scope and closed before Toothpick.reset drops that scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theFeedShowsTheMentionsOnlyTheUnreadOnesWhenAskedAndTheReactionsToTheUsersPosts() {
        val activity = open()
        // The two mentions are shown newest first.
        assertEquals(listOf("hi @ann 2", "hi @ann 1"), posts(activity).filter { it.startsWith("hi") })
        // The first load asks for page 1 of 20, of every kind, with no unread filter.
        assertTrue(requests.toString(), "GET /mentions?version=2&limit=20&page=1&is_person=1&is_group=1&is_pm=1" in requests)

        // The only-unread switch is found as the first clickable node that has a toggle state.
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && it.config.contains(SemanticsProperties.ToggleableState) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // With the switch on, the reload leaves only the unread post 2.
        awaitTrue { posts(activity).filter { it.startsWith("hi") } == listOf("hi @ann 2") }
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /mentions?") && it.endsWith("&unread=1") })

        click(activity, "Reactions")
        awaitTrue { "my post" in texts(activity) }
        // The reactions tab loads page 1 of reactions on the user's own posts.
        assertTrue(requests.toString(), "GET /msg/reaction?type=on_my_post&page=1" in requests)
        // Once the reactions tab shows, no mention text is left on screen.
        assertTrue(texts(activity).none { it.startsWith("hi @ann") })
    }

    @Test
    fun aTappedUnreadMentionOpensItsPostAndIsMarkedRead() {
        val activity = open()
        // Post 2 is the unread mention.
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && "hi @ann 2" in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitTrue { opened.isNotEmpty() && bodies.isNotEmpty() }
        // The mention opens chat 5 at post 2, the post it was made in.
        assertEquals(listOf(5 to 2), opened.map { it.selectedChatId to it.postToShow })
        // Only that mention's id is sent to be marked read.
        assertEquals(listOf("""{"ids":[500002]}"""), bodies)

        // A read one only opens.
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && "hi @ann 1" in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitTrue { opened.size == 2 }
        assertEquals(5 to 1, opened[1].selectedChatId to opened[1].postToShow)
        // Opening the already read mention sends no second POST.
        assertEquals(1, bodies.size)
    }

    @Test
    fun readAllMarksEveryMentionReadAndLoadsTheListAgain() {
        val activity = open()
        // Counts the list loads made so far, so the test can wait for one more after read all.
        val before = requests.count { it.startsWith("GET /mentions?version") }
        click(activity, "Read all")
        awaitTrue { bodies.isNotEmpty() && requests.count { it.startsWith("GET /mentions?version") } > before }
        // Read all sends a single body with "all":true, not a list of ids.
        assertEquals(listOf("""{"all":true}"""), bodies)
        // Once every mention comes back read, no text starts with "● " any more.
        awaitTrue { texts(activity).none { it.startsWith("● ") } }
    }

    @Test
    fun aFilterNarrowsTheKindsAskedForAndTakingItOffAgainAsksForEveryKind() {
        val activity = open()
        // Counts the first-page loads that ask for every kind.
        val everyKind = { requests.count { it.endsWith("&page=1&is_person=1&is_group=1&is_pm=1") } }
        val before = everyKind()
        click(activity, "Group mentions")
        // With only the group filter on, the load asks for is_group=1 alone.
        awaitTrue { requests.any { it.startsWith("GET /mentions?") && it.endsWith("&page=1&is_group=1") } }
        click(activity, "Group mentions")
        // Taking the filter off goes back to every kind, which makes exactly one more such load.
        awaitTrue { everyKind() == before + 1 }
        // "All" again is already the choice: nothing more is asked.
        click(activity, "All")
        // 500 ms of looper time gives a load the click might start the chance to be made before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(before + 1, everyKind())
    }

    @Test
    fun everyFilterChipIsWithinReachAndAsTallAsTheFirst() {
        val activity = open()
        // The chips are looked up by their resource labels, in the order they are listed.
        val labels = listOf(R.string.mentions_filter_all, R.string._mentions_filter_personal, R.string._mentions_filter_group, R.string._mentions_filter_private)
        val chips = labels.map { label ->
            nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && activity.getString(label) in text(it) }
        }
        chips.forEach { chip ->
            assertEquals(chips[0].boundsInRoot.height, chip.boundsInRoot.height)
            // Some ancestor of each chip can scroll, so chips beyond the screen edge can still be
            // reached.
            assertTrue(generateSequence(chip.parent) { it.parent }.any { it.config.contains(SemanticsActions.ScrollBy) })
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheList() {
        // The server fails every load until the retry.
        failures = Int.MAX_VALUE
        // Built like open, but with mentionsScreen(false) and without waiting for the feed, which
        // cannot load yet.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Screens.mentionsScreen(false).createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitTrue { "Couldn't load mentions" in texts(activity) }
        // Reset before the retry, so the load it starts succeeds.
        failures = 0
        click(activity, "Retry")
        awaitTrue { "hi @ann 1" in texts(activity) }
        assertTrue("Couldn't load mentions" !in texts(activity))
    }

    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Screens.mentionsScreen(true).createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for the older mention's text, so the feed has loaded before the test starts.
        awaitTrue { "hi @ann 1" in texts(activity) }
        return activity
    }

    // The posts' texts shown, in order.
    private fun posts(activity: FragmentActivity) = texts(activity).filter { it.startsWith("hi @ann") || it == "my post" }

    private fun awaitTrue(condition: () -> Boolean) {
        // A 30 s deadline; each round advances the main looper by 50 ms and sleeps 50 ms so the
        // server thread can answer, and the final assert reports the request log on failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(requests.toString(), condition())
    }

    private fun click(activity: FragmentActivity, label: String) {
        // The last matching node is clicked, so a label that appears on several nodes acts on the
        // later one.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Drains the main looper so the click's immediate effects run before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every Compose root in the activity's view tree and lays it out, so the semantics
     * reflect the latest state.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        roots.forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
        // With merging on, a clickable row carries its children's texts, which is how rows are
        // found by the text they contain.
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
