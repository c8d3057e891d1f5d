/*
 * Tests the manage-users screen for chat 5 against a local HttpServer that keeps the chat's
 * members and admins in lists. It changes those lists as member and admin calls arrive and answers
 * each chat fetch with their current state. Before any screen opens, the app scope is filled and
 * chat 5 is stored once through ChatDelegate.fetchChats. open then sets the signed-in user and
 * attaches the fragment to a new activity. Rows are read by measuring and laying out the
 * RecyclerView by hand, and waitFor pumps the main looper until names, admin markers or requests
 * match.
 */
package io.ralravio.ui.managechatusers

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatBundle
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.manageChatUsersScreen

/**
 * The chat's manage-users screen (Screens.manageChatUsersScreen, the legacy chat's "manage users"): its members, admins
 * first; an admin removes a member through the row's actions, and goes on to add members.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ManageUsersFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Chat 5 as the stub server keeps it: its members and admins change as they are asked to; the chat sync answers it.
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Changed on server threads and read by the test, hence copy-on-write. Its toString "[1, 2,
     * 3]" is put straight into the chat JSON as a valid array.
     */
    private val users = CopyOnWriteArrayList(listOf(1, 2, 3))
    private val admins = CopyOnWriteArrayList(listOf(1))
    /**
     * Answers to the user list build name and unique name from this map: id 2 gives "Bob" and
     * "bob".
     */
    private val names = mapOf(1 to "Ann", 2 to "Bob", 3 to "Cid")
    /**
     * Port 0 lets the system pick a free port; appScope reads the actual one from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path")
            // Any method on a member path drops that member: "DELETE /core/chat/5/user/2" removes
            // 2 from users.
            Regex("/core/chat/5/user/(\\d+)").matchEntire(path)?.let { users.remove(it.groupValues[1].toInt()) }
            Regex("/core/chat/5/admin/(\\d+)").matchEntire(path)?.let {
                // POST adds the id and every other method removes it; a second POST for the same
                // id adds it a second time.
                if (exchange.requestMethod == "POST") admins.add(it.groupValues[1].toInt()) else admins.remove(it.groupValues[1].toInt())
            }
            // Built after the changes above, so a fetch sent after a removal already shows the
            // smaller list; is_admin is true whatever admins holds.
            val chats = """{"chats":[{"id":5,"type":"group","title":"team","thread_users_all":$users,"thread_admins":$admins,"is_admin":true,"posts_count":1}]}"""
            val body = when {
                path == "/core/chat" || path == "/core/chat/sync" -> chats
                // The ids query is split on commas and one user object is emitted per id:
                // "ids=1,2" yields Ann and Bob.
                path == "/user/list" -> exchange.requestURI.query.substringAfter("ids=").split(",").joinToString(",", """{"users":[""", "]}") {
                    """{"id":$it,"active":true,"deleted":false,"name":"${names[it.toInt()]}","unique_name":"${names[it.toInt()]!!.lowercase()}","organizations":[],"is_bot":false}"""
                }
                // Other chat 5 calls, such as the member and admin changes, get an empty object;
                // any path not listed is answered 404 through a null body.
                path.startsWith("/core/chat/5/") -> "{}"
                else -> null
            }
            reply(exchange, body)
        }
        start()
    }

    /**
     * A null body is sent as 404 with length -1, which tells HttpExchange there is no body.
     * Closing the output stream or the exchange ends the reply.
     */
    private fun reply(exchange: HttpExchange, body: String?) {
        val bytes = body?.toByteArray()
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
    }

    /**
     * Copy-on-write because commands may arrive off the test thread while waitFor reads them.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    private val flowRouter = FlowRouter(com.github.terrakok.cicerone.Router())
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ManageUsersFragmentTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, on the app's own endpoint setting; chat 5 stored as the chat list's sync stores it.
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
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // Fetches chat 5 from this server and stores it before any screen opens, so the screen
            // finds the chat stored.
            runBlocking { getInstance(ChatDelegate::class.java).fetchChats(listOf(5)) }
        }
    }

    /**
     * Set by open; the row helpers read it, so open must run first in each test.
     */
    private lateinit var activity: AppCompatActivity

    private fun open(userId: Int) {
        // The user is set before the screen is made, so whether that user is an admin is decided
        // against this id.
        appScope.getInstance(SessionPreferences::class.java).setUserId(userId)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment comes from the screen's own factory call with the activity's fragment
        // factory, then replaces the content view synchronously.
        val fragment = (Screens.manageChatUsersScreen(ChatBundle(5)) as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    @After
    fun close() {
        // Removes the navigator, closes the scope's database, drops every scope and stops the
        // server at once.
        cicerone.getNavigatorHolder().removeNavigator()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theAdminRemovesAMemberThenGoesOnToAddMembers() {
        open(userId = 1)
        waitFor { names() == listOf("Ann", "Bob", "Cid") }
        // Only Ann, the sole admin, carries the admin marker.
        assertEquals(listOf(true, false, false), rows().map { it.findViewById<View>(R.id.userIsAdminInfo)!!.visibility == View.VISIBLE })

        // Bob's actions: the menu offers making him admin (not taking it away) and removal, which drops him from the list.
        rows()[1].findViewById<View>(R.id.adminActionsBtn)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The expected visibility of make-admin, take-admin and remove, in that order, for a
        // member who is not an admin.
        assertEquals(listOf(true, false, true), listOf(R.id.setUserAsAdmin, R.id.removeAdminRights, R.id.removeUserFromChat).map { menu.menu.findItem(it).isVisible })
        // The popup's click listener is invoked directly through its shadow, as a tap on the item
        // would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.removeUserFromChat))
        waitFor { names() == listOf("Ann", "Cid") }
        // The removal must have gone out as a DELETE for user 2 on chat 5.
        assertTrue(requests.toString(), "DELETE /core/chat/5/user/2" in requests)

        activity.findViewById<View>(R.id.addMembersToChatLink)!!.performClick()
        waitFor { commands.isNotEmpty() }
        // The last command must be a Forward to the add-users screen, known by its screen key.
        assertEquals("add_users_to_chat_screen", ((commands.last() as Forward).screen as FragmentScreen).screenKey)
    }

    @Test
    fun theAdminMakesAMemberAdminThenTakesItBack() {
        open(userId = 1)
        waitFor { names() == listOf("Ann", "Bob", "Cid") }

        // Made admin, Bob's row is marked so and his menu then offers taking it away.
        adminAction(1, R.id.setUserAsAdmin)
        // The marker appears once the screen has reloaded the chat with 2 added to admins.
        waitFor { rows()[1].findViewById<View>(R.id.userIsAdminInfo)!!.visibility == View.VISIBLE }
        assertTrue(requests.toString(), "POST /core/chat/5/admin/2" in requests)
        adminAction(1, R.id.removeAdminRights)
        waitFor { rows()[1].findViewById<View>(R.id.userIsAdminInfo)!!.visibility != View.VISIBLE }
        assertTrue(requests.toString(), "DELETE /core/chat/5/admin/2" in requests)
    }

    /**
     * Opens a row's action menu, checks the item is offered and runs it; a hidden item fails the
     * test before the click.
     */
    private fun adminAction(row: Int, item: Int) {
        rows()[row].findViewById<View>(R.id.adminActionsBtn)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.findItem(item).isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun aMemberWhoIsNoAdminSeesTheAdminsFirstAndNoActions() {
        // Makes Cid (3) the only admin, so user 1 is a plain member.
        admins.clear()
        admins.add(3)
        // Stores the changed chat again before the screen opens, since setup stored it with Ann as
        // admin.
        runBlocking { appScope.getInstance(ChatDelegate::class.java).fetchChats(listOf(5)) }
        open(userId = 1)
        // Cid comes first as the admin, then the other members.
        waitFor { names() == listOf("Cid", "Ann", "Bob") }
        // User 1 is not an admin, so every row's action button is INVISIBLE.
        assertTrue(rows().all { it.findViewById<View>(R.id.adminActionsBtn)!!.visibility == View.INVISIBLE })
    }

    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.chatMembersRV)!!
        // Measures at 1080 px wide and up to 1920 px high, then lays out, so the RecyclerView
        // creates and places its rows without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Names in row order, read from each row's userName view.
     */
    private fun names() = rows().map { it.findViewById<TextView>(R.id.userName)!!.text.toString() }

    /**
     * Same polling as the other screens: 30 s wall clock, 50 ms of main looper time and a 20 ms
     * sleep per round.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The condition is checked once more; the message shows the names on screen and every
        // recorded request.
        assertTrue("${names()} $requests", condition())
    }
}
