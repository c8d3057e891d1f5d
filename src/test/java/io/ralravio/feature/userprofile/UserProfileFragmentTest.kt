/*
 * Renders UserProfileFragment for user 2, signed in as user 1, in a bare activity against a local
 * HTTP server. It checks the profile's texts, its menu sheet, its action row, its note, its chat
 * button and a bookmark removal. The server records every request and keeps the contacts PUT to
 * it. It returns fixed JSON for the roster, the personal chat, the chat list, the bookmarks and
 * the posts, 404 elsewhere, and has two refusal branches. Tests find Compose nodes by text or
 * content description in the activity's window or the sheet dialog's, invoke their click actions
 * and poll with waitFor.
 */
package io.ralravio.feature.userprofile

import android.content.ClipboardManager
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
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.presence.PresenceRepositoryImpl
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.PresenceEntry
import unnamed.PresenceSource
import unnamed.NotificationController
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences
import unnamed.SetUserNoteFragment
import unnamed.UserProfileHeader
import unnamed.UsersLocalRepository

/** Another user's profile: it shows the user, and its menu adds them to the signed-in user's contacts; its note opens the note editor, its open-chat button the personal chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class UserProfileFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The roster as the stub server keeps it for user 1: a PUT on user/roster/{id}/contact adds the contact; the personal
    // chat with Bob (2) is chat 9, as the stub server answers core/chat/pm.
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Ids added by a PUT on a contact path. The roster's reply lists them, so a read after an add
     * includes the new id.
     */
    private val contacts = CopyOnWriteArrayList<Int>()
    // Set, the server refuses a contact's add; it always refuses to take away the bookmark of post 1 in chat 9.
    @Volatile private var refuseContacts = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Recorded first, so even refused calls appear in requests.
            requests.add("${exchange.requestMethod} $path")
            // matchEntire needs the whole path to fit: "/user/roster/2/contact" gives group "2",
            // while "/user/roster" gives null.
            val contact = Regex("/user/roster/(\\d+)/contact").matchEntire(path)
            // Any method on a contact path is refused while set, and the return comes before the
            // id is stored.
            if (contact != null && refuseContacts) return@createContext """{"status":"error","message":"Too many contacts"}""".toByteArray()
                .let { exchange.sendResponseHeaders(400, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            // Refused for every method, so the bookmark's DELETE fails while GET /msg/bookmark/9
            // still lists it.
            if (path == "/msg/bookmark/9/1") return@createContext """{"status":"error","message":"Bookmarks are busy"}""".toByteArray()
                .let { exchange.sendResponseHeaders(400, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            // Only a PUT adds the id; other methods on the path fall through to the plain "{}"
            // below.
            if (contact != null && exchange.requestMethod == "PUT") contacts.add(contact.groupValues[1].toInt())
            val body = when {
                // $contacts prints the list as a JSON array: "[]" at first, "[2]" after one
                // accepted PUT for user 2.
                path == "/user/roster" -> """{"contact_ids":$contacts,"meta":{},"pm":{}}"""
                // Chat 9 is the answer for any method on this path.
                path == "/core/chat/pm/2" -> """{"chat_id":9}"""
                path == "/core/chat" -> """{"chats":[{"id":9,"type":"pm","title":"Bob","thread_users_all":[1,2],"thread_admins":[],"posts_count":0}]}"""
                path == "/msg/bookmark/9" -> """{"bookmarks":[{"chat_id":9,"post_no":1,"time_created":"2026-12-15T11:00:00Z","description":""}]}"""
                path == "/msg/post" -> """{"posts":[{"chat_id":9,"post_no":1,"user_id":2,"uuid":"p1","text":"see you at ten","meta":{},"time_created":"2026-12-15T10:00:00Z"}]}"""
                contact != null -> "{}"
                else -> null
            }?.toByteArray()
            // A length of -1 sends the headers with no body, so a 404 has nothing to write and the
            // exchange is closed instead.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, who knows
    // user 2 from a chat; the profile's router is the main flow's.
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
                // A FlowRouter on a fresh Router, bound in the app scope itself. The note and chat
                // tests attach a recording navigator to it through Cicerone.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
            // Stored locally. The server answers no user path, and this name and unique name are
            // the texts the tests wait for.
            getInstance(UsersLocalRepository::class.java).saveUsers(listOf(RalravioUserEntity(id = 2, name = "Bob", unique_name = "bob")))
        }
    }

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theProfileShowsTheUserAndItsMenuAddsTheContact() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Arguments for user 2, built by UserProfileHeader.arguments.
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waiting for the roster read as well means the starting isContact has come from the
        // server before the menu is used.
        waitFor { texts(activity).containsAll(listOf("Bob", "@bob")) && "GET /user/roster" in requests }

        // "More" opens the menu's sheet; its add entry puts the user into the roster, and the contacts are read again.
        click(nodes(activity.window.decorView).first { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // The sheet is a fragment added under this tag, and it appears only once the looper has
        // run.
        waitFor { activity.supportFragmentManager.findFragmentByTag("UserProfileMenuSheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("UserProfileMenuSheet") as DialogFragment
        // The sheet shows in its own dialog window, so its nodes are read from that window's decor
        // view.
        waitFor { nodes(sheet.dialog!!.window!!.decorView).any { "Add to contacts" in text(it) } }
        click(nodes(sheet.dialog!!.window!!.decorView).first { "Add to contacts" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // After the add, the roster is read again and now answers [2], which the state shows as a
        // contact.
        waitFor { fragment.viewModel.state.value.isContact }
        assertTrue(requests.toString(), "PUT /user/roster/2/contact" in requests)
    }

    @Test
    fun theMenusCopyLinkCopiesALinkToAPersonalChatWithTheUser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { texts(activity).containsAll(listOf("Bob", "@bob")) }

        click(nodes(activity.window.decorView).first { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        waitFor { activity.supportFragmentManager.findFragmentByTag("UserProfileMenuSheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("UserProfileMenuSheet") as DialogFragment
        waitFor { nodes(sheet.dialog!!.window!!.decorView).any { "Copy link" in text(it) } }
        click(nodes(sheet.dialog!!.window!!.decorView).first { "Copy link" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip != null }
        // The stored frontend is the server's own address, so the expected link is that base, then
        // "/#/threads/new-pm/" and the user's unique name.
        assertEquals("http://127.0.0.1:${server.address.port}/#/threads/new-pm/bob", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aContactTheServerRefusesIsToldAndTheUserStaysOutOfTheContacts() {
        refuseContacts = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { texts(activity).containsAll(listOf("Bob", "@bob")) && "GET /user/roster" in requests }
        // Roster reads are counted before the add, so the check below proves there was no later
        // read.
        val rosterReads = requests.count { it == "GET /user/roster" }

        click(nodes(activity.window.decorView).first { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        waitFor { activity.supportFragmentManager.findFragmentByTag("UserProfileMenuSheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("UserProfileMenuSheet") as DialogFragment
        waitFor { nodes(sheet.dialog!!.window!!.decorView).any { "Add to contacts" in text(it) } }
        click(nodes(sheet.dialog!!.window!!.decorView).first { "Add to contacts" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // The server's message in the screen's error dialog; the contacts are not read again.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Too many contacts" }
        assertEquals(requests.toString(), rosterReads, requests.count { it == "GET /user/roster" })
        // The state still has the user out of the contacts.
        assertFalse(fragment.viewModel.state.value.isContact)
    }

    // Text measured as drawn, on a phone's width: the labels take their real room.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theActionRowKeepsEachActionOnScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { texts(activity).containsAll(listOf("Bob", "@bob")) }

        // the last action (favourite) too
        val favorite = nodes(activity.window.decorView).first { "Favorite" in text(it) }
        // Right edge in root pixels is x plus width. For example, x 600 and width 110 give 710.
        val right = favorite.positionInRoot.x + favorite.size.width
        // w360dp at xhdpi makes the decor view 720 px wide, so 710 passes and 730 fails. The width
        // must also be positive, so a collapsed node cannot pass.
        assertTrue("$right", favorite.size.width > 0 && right <= activity.window.decorView.width)
    }

    @Test
    fun theNoteOfAUserWithNoNoteYetOpensItsEditor() {
        val opened = CopyOnWriteArrayList<Command>()
        // Attached to the app scope's FlowRouter, the one the profile navigates with, so its
        // commands land in opened.
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { opened.addAll(commands) }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { "Note" in texts(activity) }

        click(nodes(activity.window.decorView).first { "Note" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // Exactly one Forward must have been sent; its screen must build the note editor's
        // fragment.
        val screen = (opened.single { it is Forward } as Forward).screen as FragmentScreen
        assertTrue(screen.createFragment(activity.supportFragmentManager.fragmentFactory) is SetUserNoteFragment)
    }

    @Test
    fun theOpenChatButtonOpensThePersonalChatTheServerGives() {
        val opened = CopyOnWriteArrayList<Command>()
        Cicerone.create(appScope.getInstance(FlowRouter::class.java)).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { opened.addAll(commands) }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { "Message" in texts(activity) }

        click(nodes(activity.window.decorView).first { "Message" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        waitFor { opened.any { it is Forward } }
        // The chat id comes from this POST, which the server answers with chat 9.
        assertTrue(requests.toString(), "POST /core/chat/pm/2" in requests)
        val chat = ((opened.single { it is Forward } as Forward).screen as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        // The arguments' text form must begin with chat id 9 and no post to show; the arguments
        // themselves are the failure message.
        assertTrue(chat.arguments.toString(), chat.requireArguments().get("arguments").toString().startsWith("ChatBundle(selectedChatId=9, postToShow=null"))
    }

    // A screen tall enough for the bookmarks' page under the header.
    @Test
    @Config(qualifiers = "h1200dp")
    fun aBookmarkRemovalTheServerRefusesIsToldAndTheBookmarkStays() {
        // The personal chat with Bob as a sync stored it.
        runBlocking { appScope.getInstance(ChatDelegate::class.java).fetchChats(listOf(9)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserProfileFragment().apply { arguments = UserProfileHeader.arguments(2, false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the state holds chat 9 and the Bookmarks tab label is shown.
        waitFor { fragment.viewModel.state.value.chatId == 9 && "Bookmarks" in texts(activity) }
        // Bob's presence, as the app holds it once fetched (the tab's rows are built with the presences held).
        (appScope.getInstance(PresenceSource::class.java) as PresenceRepositoryImpl).updates
            .accept(PresenceRepositoryImpl.PresenceUpdate(mapOf(2 to PresenceEntry("offline", null, null)), true))

        // Opens the bookmarks' tab through its clickable label.
        click(nodes(activity.window.decorView).first { "Bookmarks" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // The pager scrolls to the tab as the clock moves.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Remove bookmark" in texts(activity) }
        // Sends DELETE /msg/bookmark/9/1, which the server always refuses.
        click(nodes(activity.window.decorView).first { "Remove bookmark" in text(it) && it.config.contains(SemanticsActions.OnClick) })
        // The refusal's message shows in the screen's error dialog.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Bookmarks are busy" }
        assertTrue(requests.toString(), "DELETE /msg/bookmark/9/1" in requests)
        // The bookmarked post's text is still among the texts, so its row stayed after the
        // refusal.
        assertTrue(texts(activity).toString(), "see you at ten" in texts(activity))
    }

    /**
     * Same polling as elsewhere: 30 s of wall time, due looper tasks run, 50 ms sleeps. A timeout
     * fails with the request list as its message, which shows what the app called.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(requests.toString(), condition())
    }

    /**
     * config[...] throws when the node has no click action. After the click, the main looper runs
     * what the click queued.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the Compose roots under the given view only, so the caller picks the window: the
     * activity's or the sheet dialog's.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // The window is drawn as the screen draws it, so that the pager's page and its list are composed and laid out.
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        // Each root is measured and laid out before its semantics are read, so the nodes reflect
        // the latest state.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without text yields an empty list, so label checks on it simply do not match.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity.window.decorView).flatMap { text(it) }
}
