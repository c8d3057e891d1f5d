/*
 * Drives the chat profile screen for chat 5 in a Robolectric activity against a local HTTP server,
 * checking its media row, its link row and the add-members path. The server records each request
 * and answers chat 5's sync, its files, a post search and a post fetch with fixed JSON; it adds a
 * member whenever a /core/chat/5/user/<id> path is hit. The Toothpick app scope is opened with the
 * endpoint preference pointing at that server, notification handlers that do nothing, and a
 * FlowRouter whose Cicerone navigator only records commands. Navigation is therefore checked by
 * reading the last recorded Forward command. The UI is reached through Compose semantics nodes
 * collected from every ViewRootForTest under a window, and waitFor keeps idling the main looper
 * until a condition holds or 30 seconds pass.
 */
package io.ralravio.feature.chatprofile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.sync.SyncTarget
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.imageviewer.ImageViewerArgs
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.chatSyncAnswer
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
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
import org.robolectric.annotation.Config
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
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.UsersLocalRepository

/**
 * The chat profile's rows (the ChatProfile destination's screen): a media row opens the image viewer at its image, a
 * link row opens its link, and a member added through "add members" shows among the profile's members.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatProfileRowsTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5 with its two images and a post holding a link, as the stub server answers them; members are added as asked.
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Interpolated into every sync answer as thread_users_all; List.toString renders [1, 2], which
     * is also a valid JSON array, so an id added by the handler appears in the next sync.
     */
    private val users = CopyOnWriteArrayList(listOf(1, 2))
    /**
     * Port 0 lets the system pick a free port, which is read back when the endpoint is built. This
     * field is declared before appScope, so the server is already running when appScope's
     * initializer reads its address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path")
            // Any request method matches. addIfAbsent keeps ids unique, so /core/chat/5/user/3
            // turns [1, 2] into [1, 2, 3], and repeating the call leaves it as it is.
            Regex("/core/chat/5/user/(\\d+)").matchEntire(path)?.let { users.addIfAbsent(it.groupValues[1].toInt()) }
            // A non-null result from chatSyncAnswer wins; otherwise the path table is used.
            // Unlisted paths under /core/chat/5/ get "{}", and every other path gets null, which
            // reply turns into a 404.
            val body = chatSyncAnswer(exchange, listOf("""{"id":5,"type":"group","title":"team","thread_users_all":$users,"thread_admins":[1],"is_admin":true,"posts_count":4}""")) ?: when (path) {
                "/core/chat/5/files" -> """{"files":[{"id":1,"guid":"a","name":"cat.png","mime_type":"image/png","size":10,"posts":[{"chat_id":5,"post_no":3}]},
                    |{"id":2,"guid":"b","name":"dog.jpg","mime_type":"image/jpeg","size":20,"posts":[{"chat_id":5,"post_no":4}]}]}""".trimMargin()
                "/posts/search" -> """{"posts":[{"chat_id":5,"post_no":4,"user_id":2,"uuid":"p4","text":"https://example.org/plan","meta":{},"time_created":"2026-12-15T10:00:00Z"}],"count":1}"""
                "/msg/post" -> """{"posts":[{"chat_id":5,"post_no":4,"user_id":2,"uuid":"p4","text":"https://example.org/plan","meta":{},"time_created":"2026-12-15T10:00:00Z",
                    |"text_parsed":[{"type":"link","value":"https://example.org/plan"}]}]}""".trimMargin()
                "/user/list" -> """{"users":[]}"""
                else -> if (path.startsWith("/core/chat/5/")) "{}" else null
            }
            reply(exchange, body)
        }
        start()
    }

    /**
     * A null body gives a 404 with length -1, meaning no body, and the exchange is then closed.
     * Any other body gives a 200 carrying its exact byte length, written and closed through use.
     */
    private fun reply(exchange: HttpExchange, body: String?) {
        val bytes = body?.toByteArray()
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        // The elvis branch runs only when bytes is null, because use returns Unit, which is
        // non-null, whenever a body was written.
        bytes?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
    }

    /**
     * Every command the router applied, in order; the tests read commands.last() right after a
     * click.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    private val flowRouter = FlowRouter(com.github.terrakok.cicerone.Router())
    /**
     * The navigator never shows a fragment, so a forward command leaves the profile on screen and
     * is only recorded here.
     */
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ChatProfileRowsTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, signed in as user 1, chat 5's admin, who knows Bob and Cid.
    private val appScope = run {
        // Runs before any instance is taken from the scope.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes the endpoint synchronously, so it is stored before the scope's instances
        // are created below.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The module binds do-nothing notification and call handlers, and binds the recording
        // flowRouter, so the screen navigates through the router whose commands are captured.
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
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // The user is signed in as 1 before the users are saved and the chat is fetched.
            getInstance(SessionPreferences::class.java).setUserId(1)
            getInstance(UsersLocalRepository::class.java).saveUsers(
                listOf(1 to "Ann", 2 to "Bob", 3 to "Cid").map { (id, name) -> RalravioUserEntity(id = id, name = name, unique_name = name.lowercase()) }
            )
            // runBlocking waits until chat 5 is fetched from the stub's sync answer, so the chat
            // is stored before the screen opens.
            runBlocking { getInstance(ChatDelegate::class.java).fetchChats(listOf(5)) }
        }
    }

    private lateinit var activity: AppCompatActivity

    @Before
    fun open() {
        ComposeHost.useThisTestsChoreographer()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screen is built by the navigation registry, as it is for Destination.ChatProfile(5);
        // the cast fails if the result is not a FragmentScreen.
        val screen = NavigationRegistry.createScreen(Destination.ChatProfile(5)) as FragmentScreen
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // The title and the two first members must show before any test acts, which means the chat
        // and the users have loaded.
        waitFor { texts().containsAll(listOf("team", "Ann", "Bob")) }
    }

    @After
    fun close() {
        // The navigator is removed and the database closed; Toothpick.reset then drops "app scope"
        // so that the next test opens a fresh one. stop(0) ends the server without delay.
        cicerone.getNavigatorHolder().removeNavigator()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aMediaRowOpensTheImageViewerAtItsImage() {
        tab("Media")
        waitFor { "dog.jpg" in texts() }
        // Requiring OnClick picks the clickable row, whose merged semantics carry the file name,
        // rather than a bare text node.
        click(nodes().first { "dog.jpg" in text(it) && it.config.contains(SemanticsActions.OnClick) })

        // Because the navigator only records, the last command is the Forward that the click
        // issued.
        val viewer = (commands.last() as Forward).screen as FragmentScreen
        assertEquals("image_viewer_screen", viewer.screenKey)
        @Suppress("DEPRECATION")
        val args = viewer.createFragment(activity.supportFragmentManager.fragmentFactory).requireArguments().getParcelable<ImageViewerArgs>("image_viewer_args")!!
        assertEquals(listOf("cat.png", "dog.jpg"), args.images.map { it.file.name })
        // dog.jpg is second in the server's file list, so index 1 is its position; postNo 4
        // matches the post_no given for it.
        assertEquals(1, args.index)
        assertEquals(4, args.images[1].postNo)
    }

    @Test
    fun aLinkRowOpensItsLink() {
        tab("Links")
        waitFor { "https://example.org/plan" in texts() }
        click(nodes().first { "https://example.org/plan" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // A link opens through a started activity rather than a router command;
        // peekNextStartedActivity leaves the intent in place, and nextStartedActivity then takes
        // it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/plan", started.dataString)
    }

    @Test
    fun aMemberAddedThroughAddMembersShowsInTheProfile() {
        // The menu button is found by a substring of its content description, since it shows no
        // text.
        click(nodes().first { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // The menu is a DialogFragment tagged ChatProfileMenuSheet, so its entries are in the
        // dialog's window and not in the activity's.
        sheetEntry("ChatProfileMenuSheet", "Add members")
        val addUsers = (commands.last() as Forward).screen as FragmentScreen
        assertEquals("add_users_to_chat_screen", addUsers.screenKey)

        // The add-users screen, in its own window: Cid, found by name, is picked and sent.
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The add-users fragment is hosted in a second activity, because the recording navigator
        // never shows it.
        second.supportFragmentManager.beginTransaction().add(android.R.id.content, addUsers.createFragment(second.supportFragmentManager.fragmentFactory)).commitNow()
        // The search text matches Cid's unique_name, which was saved in lower case.
        second.findViewById<EditText>(R.id.searchUsers)!!.setText("cid")
        // usersComplete is a View list, not Compose; rowOf lays it out again on each poll so that
        // new rows become children.
        waitFor { rowOf(second.findViewById<ViewGroup>(R.id.usersComplete)!!, "Cid") != null }
        rowOf(second.findViewById<ViewGroup>(R.id.usersComplete)!!, "Cid")!!.performClick()
        second.findViewById<View>(R.id.appBarRightTextClickable)!!.performClick()
        // The server thread records the request; CopyOnWriteArrayList lets the test thread read it
        // while the server writes.
        waitFor { "POST /core/chat/5/user/3" in requests }

        // The server tells the chat's members that it changed (its socket's thread_edit): the app syncs its chats.
        appScope.getInstance(SyncManager::class.java).requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)
        // The sync fetches chat 5 again, and thread_users_all now holds 3, so Cid shows among the
        // members.
        waitFor { "Cid" in texts() }
    }

    /**
     * Measures the list at exactly 1080 wide and at most 1920 high, then lays it out. It returns
     * the first direct child whose texts include name as a whole string.
     */
    private fun rowOf(list: ViewGroup, name: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> textsOf(row).contains(name) }
    }

    /**
     * Collects the text of every TextView depth-first, so an EditText inside a row counts too.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the first clickable node whose text contains title, and clicks it.
     */
    private fun tab(title: String) {
        click(nodes().first { title in text(it) && it.config.contains(SemanticsActions.OnClick) })
    }

    /**
     * Waits first for the tagged fragment to have a dialog, then for the entry to appear in that
     * dialog's decor view, and then clicks it.
     */
    private fun sheetEntry(tag: String, title: String) {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.let { (it as DialogFragment).dialog } != null }
        val window = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
        waitFor { nodes(window).any { title in text(it) } }
        click(nodes(window).first { title in text(it) && it.config.contains(SemanticsActions.OnClick) })
    }

    /**
     * Polls with a looper idle and a 50 ms sleep until the deadline. The final assertion checks
     * the condition once more and reports the visible texts and the recorded requests on failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("${texts()} $requests", condition())
    }

    /**
     * Throws if the node has no OnClick action; the idle afterwards runs the work that the click
     * posted.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every ViewRootForTest under root, descending into them as well, since one can also
     * be a ViewGroup.
     */
    private fun nodes(root: View = activity.window.decorView): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // The window is drawn as the screen draws it, so that the pager's page and its list are composed and laid out.
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        // Each root is measured and laid out before its semantics tree is read, so the nodes
        // reflect the latest state.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * The node's text values, or an empty list when it has no Text property.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The texts of all nodes in the activity's window.
     */
    private fun texts() = nodes().flatMap { text(it) }
}
