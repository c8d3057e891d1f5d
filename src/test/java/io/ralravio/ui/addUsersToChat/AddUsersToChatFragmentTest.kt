/*
 * Opens the screen that Screens.addUsersToChatScreen builds for chat 5 in a bare activity. The app
 * scope points at a local HTTP server and holds do-nothing notification handlers, the collecting
 * flow router, user id 1 as session user and a locally saved user 3. The server answers the chat
 * list, looks users up by the ids in the query and accepts adds under core/chat/5/user; any other
 * path gets 404. The test checks the vertical order of bar, search field and results, searches,
 * taps the single result and presses the bar's right action. It then expects one POST for the new
 * user and a Forward to main_screen. Lists are read by measuring and laying out their
 * RecyclerViews by hand, not from drawn frames.
 */
package io.ralravio.ui.addUsersToChat

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.widget.AppBar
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatBundle
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RalravioUserEntity
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.UsersLocalRepository
import unnamed.addUsersToChatScreen

/** Adding members to a chat (manage users' "add members"): the members come selected, a found user joins them, Next adds only the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class AddUsersToChatFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Method and path only, without the query, so the POST check compares bare paths.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Chat 5 with Ann (1) and Bob (2) as the stub server keeps it; it adds the users core/chat/5/user/{users} names.
    private val names = mapOf(1 to "Ann", 2 to "Bob", 3 to "Carol")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context on "/" serves every path. The when below picks the body.
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests.add("${exchange.requestMethod} ${uri.path}")
            // A null body stands for "not found" and turns into a 404 below.
            val body = when {
                // Chat 5 holds users 1 and 2, with user 1 as admin and is_admin true for the
                // caller.
                uri.path == "/core/chat" -> """{"chats":[{"id":5,"type":"group","title":"team","thread_users_all":[1,2],"thread_admins":[1],"is_admin":true,"posts_count":1}]}"""
                // Takes everything after "ids=" in the query, splits it on commas and builds one
                // user per id from names. For example, ids=1,2 yields two users with ids 1 and 2
                // in that order. An id not in names makes the !! throw inside the handler.
                uri.path == "/user/list" -> uri.query.substringAfter("ids=").split(",").joinToString(",", """{"users":[""", "]}") {
                    """{"id":$it,"active":true,"deleted":false,"name":"${names[it.toInt()]}","unique_name":"${names[it.toInt()]!!.lowercase()}","organizations":[],"is_bot":false}"""
                }
                // Any request under chat 5's user path gets an empty object. The method is not
                // checked here; the requests list records it.
                uri.path.startsWith("/core/chat/5/user/") -> "{}"
                else -> null
            }?.toByteArray()
            // A length of -1 tells HttpServer there is no body, as for the 404. A 200 sends the
            // exact byte count.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // With a body, writing and closing the stream ends the exchange. Without one, the
            // exchange is closed directly.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Created at construction and kept in a field, so close can remove its navigator. The
     * navigator only records commands.
     */
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AddUsersToChatFragmentTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as Ann, who knows Carol.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Binds the two notification interfaces to objects that do nothing, and FlowRouter to this
        // test's instance.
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
            // Signs in as user 1.
            getInstance(SessionPreferences::class.java).setUserId(1)
            // User 3 is saved only in the local users store and is not a member of chat 5, so it
            // is the one user the search can add.
            getInstance(UsersLocalRepository::class.java).saveUsers(listOf(RalravioUserEntity(id = 3, name = "Carol", unique_name = "carol")))
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // The navigator is removed first, so router commands during teardown no longer reach the
        // list.
        cicerone.getNavigatorHolder().removeNavigator()
        controller?.pause()?.stop()?.destroy()
        // Closed before Toothpick.reset, since the database comes from the scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aFoundUserJoinsTheMembersAndNextAddsOnlyThem() {
        // Built and resumed before the fragment is added. controller lets rows() and close find
        // the activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // The fragment comes from the screen's own factory, with the activity's fragment factory.
        val fragment = (Screens.addUsersToChatScreen(ChatBundle(5)) as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The search field stands below the bar and above the users found, none over another.
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.findViewById<EditText>(R.id.searchUsers)!!
        // Compares edges: bar bottom at or above search top, and search bottom at or above the
        // results' top, so no two overlap.
        assertTrue(activity.findViewById<View>(R.id.appBar)!!.bottom <= search.top && search.bottom <= activity.findViewById<View>(R.id.usersComplete)!!.top)
        // Both existing members show as selected before any search.
        awaitTrue { names(R.id.selectedUsersToAdd) == listOf("Ann", "Bob") }

        // Typing "car" must bring up exactly one result row.
        activity.findViewById<EditText>(R.id.searchUsers)!!.setText("car")
        awaitTrue { names(R.id.usersComplete) == listOf("Carol") }
        // single() fails if the results hold more or fewer than one row.
        rows(R.id.usersComplete).single().performClick()
        // The picked user is listed first, ahead of the members who were already in the chat.
        awaitTrue { names(R.id.selectedUsersToAdd) == listOf("Carol", "Ann", "Bob") }

        // The bar's right text action is the Next step. It must send the add and then navigate.
        activity.findViewById<AppBar>(R.id.appBar)!!.binding.appBarRightTextClickable.performClick()
        awaitTrue { commands.any { it is Forward } }
        // The last command must be a Forward to the screen keyed main_screen.
        assertEquals("main_screen", ((commands.last() as Forward).screen as FragmentScreen).screenKey)
        // Exactly one POST, for user 3. Users 1 and 2, selected from the start, are not added
        // again.
        assertEquals(listOf("POST /core/chat/5/user/3"), requests.filter { it.startsWith("POST") })
    }

    /**
     * Forces a measure at exactly 1080 px wide and at most 1920 px high, then a layout, so the
     * RecyclerView binds rows without a drawn frame. Only attached children come back, so rows
     * laid out past the height are not included.
     */
    private fun rows(list: Int): List<View> = controller!!.get().findViewById<RecyclerView>(list)!!.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Each row's userName text in child order. A row without that view throws through !!.
     */
    private fun names(list: Int) = rows(list).map { it.findViewById<TextView>(R.id.userName)!!.text.toString() }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Each pass idles up to 50 ms of main-looper work, then sleeps 50 ms for the server
            // and background threads.
            Thread.sleep(50)
        }
        // On failure, the message carries the requests and both lists as they stand.
        assertTrue("$requests ${names(R.id.selectedUsersToAdd)} ${names(R.id.usersComplete)}", condition())
    }
}
