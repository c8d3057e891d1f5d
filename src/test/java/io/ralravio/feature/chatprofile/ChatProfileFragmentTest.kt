/*
 * Drives the chat profile screen under Robolectric against an in-process HTTP server that answers
 * for chat 5. The server logs every request as "METHOD path" and changes its member and admin
 * lists as admin and user calls arrive, so later syncs return the changed lists. The app scope,
 * including a blocking fetch of chat 5, is built in a property initializer, so it is complete
 * before open() adds the fragment. Each test acts on the Compose semantics nodes found under the
 * window's views, then polls with waitFor, which pumps the main looper, until the screen, the view
 * state or the request log shows the expected outcome.
 */
package io.ralravio.feature.chatprofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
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
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import unnamed.PresenceSource
import unnamed.PresenceEntry
import io.ralravio.core.data.presence.PresenceRepositoryImpl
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
import unnamed.UsersLocalRepository

/**
 * The chat profile, opened as the chat opens it (the ChatProfile destination that ChatProfileModule registers): it
 * shows the chat and its members; its admin makes a member admin and removes one, favourites the chat and leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatProfileFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5 as the stub server keeps it for user 1, its admin: the member and admin lists change as they are asked to.
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The lists are written into the sync JSON through their toString, so the list [1, 2] becomes
     * the array thread_users_all.
     */
    private val users = CopyOnWriteArrayList(listOf(1, 2))
    private val admins = CopyOnWriteArrayList(listOf(1))
    // Set, the server refuses the user's leave; it always refuses to unpin post 1.
    @Volatile private var refuseLeave = false
    /**
     * Port 0 lets the system pick a free port, which appScope reads from server.address. This
     * property must stay above appScope, because property initializers run in order.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val method = exchange.requestMethod
            // The log is read on the test thread while the server's handler adds to it, hence the
            // copy-on-write list.
            requests.add("$method $path")
            // Both refusals answer 400 with an error body whose message the tests expect verbatim
            // in a dialog. Returning early skips the list updates and the normal reply.
            if ((refuseLeave && path == "/core/chat/5/leave") || path == "/core/chat/5/pin/1") return@createContext """{"status":"error","message":"The last admin stays"}""".toByteArray()
                .let { exchange.sendResponseHeaders(400, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            Regex("/core/chat/5/admin/(\\d+)").matchEntire(path)?.let {
                val id = it.groupValues[1].toInt()
                // A POST to admin/<id> adds the id; any other method, such as DELETE, removes it.
                // For example, POST admin/2 turns admins from [1] into [1, 2].
                if (method == "POST") admins.add(id) else admins.remove(id)
            }
            // Any request on user/<id> drops that id from the members, whatever its method.
            Regex("/core/chat/5/user/(\\d+)").matchEntire(path)?.let { users.remove(it.groupValues[1].toInt()) }
            // Only the chat sync, the post fetch and paths under chat 5 get a body; any other path
            // gets null, which reply turns into a 404.
            val body = when {
                // The flag is_admin and pinned [1] mark the chat as one the user administers, with
                // post 1 pinned.
                path == "/core/chat" -> """{"chats":[{"id":5,"type":"group","title":"team","thread_users_all":$users,"thread_admins":$admins,"is_admin":true,"posts_count":1,"pinned":[1]}]}"""
                path == "/msg/post" -> """{"posts":[{"chat_id":5,"post_no":1,"user_id":2,"uuid":"p1","text":"see you at ten","meta":{},"time_created":"2026-12-15T10:00:00Z"}]}"""
                // Calls on chat 5 that were not refused above, such as admin, user, favorite, hide
                // and leave, all get this same acknowledgement.
                path.startsWith("/core/chat/5/") -> """{"chat_id":5}"""
                else -> null
            }
            reply(exchange, body)
        }
        start()
    }

    /**
     * A null body is sent as 404 with length -1, meaning no body, so the exchange is closed
     * explicitly. Otherwise, the exact length is sent and closing the body stream ends the
     * exchange.
     */
    private fun reply(exchange: HttpExchange, body: String?) {
        val bytes = body?.toByteArray()
        // Checking for null first keeps a 404 from ever carrying a body.
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, who knows
    // user 2 from the chat, which the chat list's sync stored; the profile's router is the main flow's.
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
                // The profile's router is bound here.
                // aLeaveTheServerRefusesIsToldAndTheProfileStays later attaches a navigator to
                // this same instance to see its commands.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            // User 1 is also the only entry in the server's admin list.
            getInstance(SessionPreferences::class.java).setUserId(1)
            // The names Ann and Bob, which open() waits for on screen, are the names of these
            // saved users.
            getInstance(UsersLocalRepository::class.java).saveUsers(
                listOf(RalravioUserEntity(id = 1, name = "Ann", unique_name = "ann"), RalravioUserEntity(id = 2, name = "Bob", unique_name = "bob"))
            )
            // runBlocking makes the fetch of chat 5 finish, with the server's lists as they stand,
            // before the scope is returned.
            runBlocking { getInstance(ChatDelegate::class.java).fetchChats(listOf(5)) }
        }
    }

    private lateinit var activity: FragmentActivity
    private lateinit var fragment: ChatProfileFragment

    @Before
    fun open() {
        ComposeHost.useThisTestsChoreographer()
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed at once with commitNow.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment that the registered screen of the chat's ChatProfile destination builds.
        val screen = NavigationRegistry.createScreen(Destination.ChatProfile(5)) as com.github.terrakok.cicerone.androidx.FragmentScreen
        // The cast holds only if the registered ChatProfile screen builds a ChatProfileFragment.
        fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory) as ChatProfileFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // open() blocks until the title and both member names are shown. If it times out, the
        // message gives the view state and the visible texts.
        waitFor({ "${fragment.viewModel.state.value} ${texts(activity)}" }) { texts(activity).containsAll(listOf("team", "Ann", "Bob")) }
    }

    @After
    fun close() {
        // The database is closed and Toothpick reset, so the next test opens a fresh "app scope"
        // with its own server.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theProfileShowsTheChatAndItsMembersWithTheAdminMarked() {
        // Only user 1 is in the server's admin list, so only that member may be flagged admin.
        assertEquals(listOf(1), fragment.viewModel.state.value.members.filter { it.isAdmin }.map { it.user.id })
        assertTrue(texts(activity).toString(), "Admin" in texts(activity))
    }

    @Test
    fun loadingTheMembersLeavesNoSubscriptionToThePresences() {
        // After the members have loaded, the presence state must have no observers left.
        assertEquals(false, (appScope.getInstance(PresenceSource::class.java) as PresenceRepositoryImpl).presenceState.hasObservers())
    }

    @Test
    fun theAdminMakesAMemberAdminThenRemovesThem() {
        memberAction("Make admin")
        // The POST adds 2 to the server's admins, and the wait passes once Bob's member entry is
        // flagged admin.
        waitFor { fragment.viewModel.state.value.members.single { it.user.id == 2 }.isAdmin }
        assertTrue(requests.toString(), "POST /core/chat/5/admin/2" in requests)

        // Another long tap offers taking the admin away, and removal, which drops Bob from the members.
        memberAction("Remove from chat")
        // The DELETE on user/2 removes 2 from the server's members, so the list must settle to
        // user 1 alone.
        waitFor { fragment.viewModel.state.value.members.map { it.user.id } == listOf(1) }
        assertTrue(requests.toString(), "DELETE /core/chat/5/user/2" in requests)
    }

    @Test
    fun theMemberSearchShowsTheMembersWhoseNameHoldsTheQueryAndItsCancelShowsAllAgain() {
        click(nodes(activity.window.decorView).first { "Search" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // The first node that accepts SetText is taken as the search field. The query is set
        // directly, with an at-sign, capitals and a trailing space.
        nodes(activity.window.decorView).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("@BO "))
        // For that query, the wait needs Bob shown and Ann gone, so the filter must look past
        // those extra characters and the letter case.
        waitFor({ texts(activity).toString() }) { "Bob" in texts(activity) && "Ann" !in texts(activity) }

        // Cancel must restore both members.
        click(nodes(activity.window.decorView).first { "Cancel" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        waitFor({ texts(activity).toString() }) { texts(activity).containsAll(listOf("Ann", "Bob")) }
    }

    @Test
    fun theFavouriteButtonFavouritesTheChat() {
        click(nodes(activity.window.decorView).first { "Favorite" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // The view state must turn favourite before the request log is checked.
        waitFor { fragment.viewModel.state.value.chat?.isFavorite == true }
        assertTrue(requests.toString(), "POST /core/chat/5/favorite" in requests)
    }

    @Test
    fun theMenuLeavesTheChat() {
        click(nodes(activity.window.decorView).first { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        sheetEntry("ChatProfileMenuSheet", "Leave chat")
        waitFor { "POST /core/chat/5/leave" in requests }
        // The hide request must come before the leave request in the log.
        assertTrue(requests.toString(), requests.indexOf("POST /core/chat/5/hide") < requests.indexOf("POST /core/chat/5/leave"))
    }

    @Test
    fun aLeaveTheServerRefusesIsToldAndTheProfileStays() {
        refuseLeave = true
        val commands = CopyOnWriteArrayList<Command>()
        // The navigator sits on the FlowRouter bound in the app scope, so it records every command
        // the profile sends through it. A Back would mean the profile closed.
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) { commands.addAll(applied) }
        })
        click(nodes(activity.window.decorView).first { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        sheetEntry("ChatProfileMenuSheet", "Leave chat")
        // The dialog's message must equal the server's error text, so the refusal is shown from
        // the response body.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The last admin stays" }
        assertTrue(requests.toString(), "POST /core/chat/5/leave" in requests)
        assertTrue(commands.toString(), commands.none { it is Back })
        // The fragment stays attached after the refusal.
        assertTrue(fragment.isAdded)
    }

    // A screen tall enough for the pins' page under the chat's header.
    @Test
    @Config(qualifiers = "h1200dp")
    fun anUnpinThePinsTabsServerRefusesIsToldAndThePinStays() {
        // Bob's presence, as the app holds it once fetched (the pins' rows are built with the presences held).
        (appScope.getInstance(PresenceSource::class.java) as PresenceRepositoryImpl).updates
            .accept(PresenceRepositoryImpl.PresenceUpdate(mapOf(2 to PresenceEntry("offline", null, null)), true))
        // Bob's presence is fed in first, because the rows on the pins' page are built from the
        // presences held.
        click(nodes(activity.window.decorView).first { "Pinned" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // The pager scrolls to the tab as the clock moves.
        waitFor({ "${fragment.viewModel.state.value} ${texts(activity)}" }) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); nodes(activity.window.decorView).any { "Unpin" in text(it) } }
        // The server refuses unpinning post 1 in every case.
        click(nodes(activity.window.decorView).first { "Unpin" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The last admin stays" }
        assertTrue(requests.toString(), "DELETE /core/chat/5/pin/1" in requests)
        // After the refusal, the pinned post's text is still on screen.
        assertTrue(texts(activity).toString(), "see you at ten" in texts(activity))
    }

    // A long tap on Bob's row opens the member's sheet; its entry [title] is taken.
    private fun memberAction(title: String) {
        // Bob's row is the first node with his name that takes a long click.
        val bob = nodes(activity.window.decorView).first { "Bob" in text(it) && it.config.contains(SemanticsActions.OnLongClick) }
        bob.config[SemanticsActions.OnLongClick].action!!.invoke()
        // Idling lets the sheet's fragment transaction run before sheetEntry looks the sheet up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        sheetEntry("ChatProfileMemberSheet", title)
    }

    private fun sheetEntry(tag: String, title: String) {
        // The dialog exists only once the dialog fragment has been shown, so the wait comes before
        // the non-null casts below.
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.let { (it as DialogFragment).dialog } != null }
        // The sheet draws in its own dialog window, so its nodes are searched from that window's
        // decor view, not the activity's.
        val window = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
        waitFor { nodes(window).any { title in text(it) } }
        click(nodes(window).first { title in text(it) && it.config.contains(SemanticsActions.OnClick) })
    }

    private fun waitFor(message: () -> String = { requests.toString() }, condition: () -> Boolean) {
        // Each wait gives up after 30 seconds. The final assertTrue checks the condition once more
        // and reports message() if it fails.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle runs the work posted to the main looper. The sleep gives the server thread and
            // background work time to answer between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // message is a lambda, so it is built only here, with the state at the moment of failure.
        assertTrue(message(), condition())
    }

    private fun click(node: SemanticsNode) {
        // The node must carry OnClick, or the !! throws. Idling afterwards runs the work the click
        // posted.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        // Compose hosts can sit anywhere under the root, so the whole view tree is walked and
        // every ViewRootForTest is collected.
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // The window is drawn as the screen draws it, so that the pager's page and its list are composed and laid out.
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        // Each host's layout is brought up to date before its merged semantics nodes are read,
        // host after host in the order found.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without a Text property yields an empty list rather than null, so callers can test
     * membership directly.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity.window.decorView).flatMap { text(it) }
}
