/*
 * Opens the tag screens through NavigationRegistry.createScreen in a bare FragmentActivity,
 * against a local HTTP server on /user/chat/tags and a FlowRouter whose Cicerone navigator records
 * commands rather than acting on them. Tests reach the Compose UI through its merged semantics
 * tree. nodes draws the window and gathers nodes from every Compose root, text and texts read
 * them, and click, type and focusTheSearch invoke the OnClick, SetText and RequestFocus actions.
 * awaitTrue polls a condition, stepping the main looper, and asserts it with the logged requests,
 * commands and texts as the message. Server requests are logged as "METHOD query" strings, so
 * assertions check what reached the server, and the recorded commands show where navigation went.
 */
package io.ralravio.feature.chattags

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
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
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
import unnamed.SessionPreferences

/**
 * The tag screens as the navigation module opens them: the user's tags (one opens its settings), a tag's chats
 * (counted, one detached, then the tag deleted; a search that finds nothing, cancelled and begun again), and new tags for a chat
 * (a bad name keeps save off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatTagsScreensTest {
    /**
     * The Robolectric application, used for strings, plurals, preferences and the endpoint
     * setting.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Replaced by each open(), so close() and awaitTrue's message always see the latest activity.
     */
    private var controller: ActivityController<FragmentActivity>? = null
    /**
     * Written on the server's thread and read on the test thread, which a copy-on-write list
     * allows without locking.
     */
    private val requests = CopyOnWriteArrayList<String>()
    // Set, the server refuses every change of the tags.
    @Volatile private var refuse = false

    // Answers user/chat/tags as the stub server does: the tag "work" holds chat 6; a PUT adds a chat to a tag, a DELETE
    // takes one out (chat_id) or deletes the tag.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/chat/tags") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI.query
            // A GET is never refused, so a screen still loads its tags while refuse is set.
            val refused = refuse && exchange.requestMethod != "GET"
            // The GET answer is fixed: PUTs and DELETEs don't change it, so "work" always lists
            // chat 6 however many changes the tests make.
            val body = (if (exchange.requestMethod == "GET") """{"sync_time":"1","tags":[{"tag":"work","chat_ids":[6]}]}"""
                else if (refused) """{"status":"error","message":"Tags are read-only"}""" else "{}").toByteArray()
            // A refused change gets 403 with the message the fifth test expects to see as a toast,
            // "Tags are read-only".
            exchange.sendResponseHeaders(if (refused) 403 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The main flow's router, and what it was asked to do.
    private val flowRouter = FlowRouter(Router())
    /**
     * Every navigation command the screens send through flowRouter, in order, kept across both
     * activities in one test.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Empty implementations, so anything that posts or cancels notifications during a
                // test does nothing.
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
                // Screens that ask the scope for a FlowRouter get flowRouter, whose commands
                // open() records.
                bind<FlowRouter>().toInstance(flowRouter)
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The save button's spinner runs without end: frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theUsersTagsAreListedAndATagOpensItsSettings() {
        // The ChatsAndTags destination is a singleton, reached through INSTANCE.
        val activity = open(Destination.ChatsAndTags.INSTANCE)
        // The server names the tag "work" and the screen shows it as "#work".
        awaitTrue { "#work" in texts(activity) }
        click(activity) { "#work" in text(it) }
        // Opening settings is checked by the recorded Forward command's screen key, not by any
        // fragment change.
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "chat_tag_settings_screen" } }
    }

    @Test
    fun aTagsChatIsDetachedThenTheTagIsDeleted() {
        // The server sends only chat id 6, and the title "team" the test waits for comes from this
        // local row.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 6, title = "team", readOnlyWithoutAdm = false, isAdmin = false)))
        val activity = open(Destination.ChatTagSettings("work"))
        // summary(1, 0) is the text for one attached chat and none hidden.
        awaitTrue { "team" in texts(activity) && summary(1, 0) in texts(activity) }

        // The chat's detach button: the last clickable node with neither text nor input.
        click(activity) { text(it).isEmpty() && SemanticsActions.SetText !in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        // The query names both tag and chat, and the summary drops to zero attached once "team" is
        // gone.
        awaitTrue { "DELETE name=work&chat_id=6" in requests && "team" !in texts(activity) && summary(0, 0) in texts(activity) }

        // Deleting the tag is a click on its text; the request and a Back command are both awaited
        // next.
        click(activity) { app.getString(R.string.chat_tag_settings_delete_tag) in text(it) }
        awaitTrue { "DELETE name=work" in requests && commands.any { it is Back } }
    }

    @Test
    fun aSearchThatFindsNothingSaysSoAndACancelledSearchCanBeSearchedAgain() {
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 6, title = "team", readOnlyWithoutAdm = false, isAdmin = false)))
        val activity = open(Destination.ChatTagSettings("work"))
        // The search's cancel button is found by this dialog string.
        val cancel = app.getString(R.string.dialog_cancel)
        awaitTrue { "team" in texts(activity) }

        // Focus alone shows the cancel button; nothing is typed yet.
        focusTheSearch(activity)
        awaitTrue { cancel in texts(activity) }
        // "nowhere" matches no chat title, so the empty-result text must appear.
        type(activity, "nowhere")
        awaitTrue { app.getString(R.string.nothing_found) in texts(activity) }

        // Cancelling clears the search, so the cancel button goes and the chat list with "team"
        // returns.
        click(activity) { cancel in text(it) }
        awaitTrue { cancel !in texts(activity) && "team" in texts(activity) }
        // A second focus must bring the cancel button back, which shows a cancelled search can
        // start again.
        focusTheSearch(activity)
        awaitTrue { cancel in texts(activity) }
    }

    // The tag's summary: how many chats it holds, how many of them are not in the user's list.
    private fun summary(attached: Int, hidden: Int) = app.getString(
        R.string.chat_tag_settings_attached_summary,
        app.resources.getQuantityString(R.plurals.chat_tag_settings_attached_count, attached, attached),
        app.resources.getQuantityString(R.plurals.chat_tag_settings_attached_hidden_count, hidden, hidden),
    )

    /**
     * The first node that accepts SetText is the search field, which is the only text field these
     * tests use on this screen.
     */
    private fun focusTheSearch(activity: FragmentActivity) {
        // The !! throws if the field's RequestFocus action has no lambda.
        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
        // 100 ms on the looper's clock lets the focus change recompose before the caller polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNewTagIsSavedOnlyWithAValidNameAndIsAddedToTheChat() {
        // Chat 5 with title "team"; the title is what the test waits for before typing.
        val activity = open(Destination.CreateChatTag(5, "team"))
        val save = app.getString(R.string.create_tag_save)
        awaitTrue { "team" in texts(activity) }

        // One letter is not a tag: save stays off.
        type(activity, "a")
        // Save is off when its node carries the Disabled property, which Compose sets on a
        // disabled button.
        awaitTrue { SemanticsProperties.Disabled in node(activity) { save in text(it) }.config }
        // SetText replaces the field's text, so the "a" typed before is gone and the field holds
        // "#Go".
        type(activity, "#Go")
        awaitTrue { SemanticsProperties.Disabled !in node(activity) { save in text(it) }.config }
        click(activity) { save in text(it) }

        // Typed "#Go" reaches the server as name=go: the request carries the name without "#" and
        // in lower case, with chat_id 5 from the destination.
        awaitTrue { "PUT name=go&chat_id=5" in requests && commands.any { it is Back } }
    }

    @Test
    fun aTagDeleteOrANewTagTheServerRefusesIsToldAndTheScreenStays() {
        // Set before opening, so the tag still loads while its DELETE and the later PUT get 403.
        refuse = true
        var activity = open(Destination.ChatTagSettings("work"))
        awaitTrue { app.getString(R.string.chat_tag_settings_delete_tag) in texts(activity) }
        click(activity) { app.getString(R.string.chat_tag_settings_delete_tag) in text(it) }
        // The toast shows the server's own message from the 403 body.
        awaitTrue { ShadowToast.getTextOfLatestToast() == "Tags are read-only" }
        // The assertion checks that the DELETE did reach the server, so the toast is its refusal
        // and not a local check.
        assertTrue(requests.toString(), "DELETE name=work" in requests)

        // The first activity is torn down before open() builds the second and replaces controller.
        controller?.pause()?.stop()?.destroy()
        // Cleared so the next wait can only pass on the toast from the refused PUT.
        ShadowToast.reset()
        activity = open(Destination.CreateChatTag(5, "team"))
        type(activity, "#Go")
        awaitTrue { SemanticsProperties.Disabled !in node(activity) { app.getString(R.string.create_tag_save) in text(it) }.config }
        click(activity) { app.getString(R.string.create_tag_save) in text(it) }
        awaitTrue { ShadowToast.getTextOfLatestToast() == "Tags are read-only" }
        assertTrue(requests.toString(), "PUT name=go&chat_id=5" in requests)
        // commands spans both screens, so no Back from either means both screens stayed open.
        assertTrue(commands.toString(), commands.none { it is Back })
    }

    private fun open(destination: Destination): FragmentActivity {
        // Each call makes a Cicerone over the same flowRouter and sets a navigator that records
        // what the router sends rather than acting on it.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Qualified with this@ because the parameter named commands hides the field.
                this@ChatTagsScreensTest.commands.addAll(commands)
            }
        })
        // setup() takes the activity through create, start and resume, and the controller is kept
        // for close() and awaitTrue.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // The cast throws ClassCastException if the registry maps the destination to another kind
        // of screen.
        val screen = NavigationRegistry.createScreen(destination) as FragmentScreen
        // The fragment is built through the manager's factory and added with commitNow(), so it is
        // in place when open() returns.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    // Into the first text field, as the keyboard would.
    private fun type(activity: FragmentActivity, value: String) {
        // Waits for a text field, since screens may show theirs only after loading.
        awaitTrue { nodes(activity).any { SemanticsActions.SetText in it.config } }
        // The !! throws if SetText has no lambda; the text is passed as an AnnotatedString, the
        // type the action takes.
        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Steps the looper clock 50 ms and sleeps 20 ms of real time per turn, up to 30 s, then
     * asserts the condition once more.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The message is built whether or not the condition holds; with no activity yet the texts
        // part reads null.
        assertTrue("requests $requests, commands $commands, texts ${controller?.get()?.let { texts(it) }}", condition())
    }

    /**
     * first() throws NoSuchElementException when no node matches.
     */
    private fun node(activity: FragmentActivity, match: (SemanticsNode) -> Boolean) = nodes(activity).first(match)

    // The last clickable node that [match] accepts.
    private fun click(activity: FragmentActivity, match: (SemanticsNode) -> Boolean) {
        // Only nodes with OnClick count, and the last in the tree order nodes() returns wins,
        // which for the detach button is the chat row's.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && match(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // 100 ms on the looper's clock lets the click's effects run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    // The screen drawn as it is shown (a Compose view lays out what changed when it is drawn), then its nodes.
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val window = activity.window.decorView
        // The bitmap is at least 1×1 because Bitmap.createBitmap rejects a zero size.
        window.draw(Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888)))
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            // A Compose root is kept and its children are still walked, so roots nested inside it
            // are also found.
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Each root's merged tree, with the second argument true so deactivated nodes are left
        // out.
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    /**
     * The node's Text entries as plain strings, or an empty list for a node without text.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Every shown string on the screen, in tree order; each call draws the window again.
     */
    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
