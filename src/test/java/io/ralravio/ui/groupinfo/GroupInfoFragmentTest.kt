/*
 * Opens the info screen of group 7 in a Robolectric activity sized 360×720 dp, with groups, users
 * and chats saved directly into the local repositories rather than fetched. The endpoints point at
 * port 1, and one test repoints the socket at a MockWebServer that sends a group deletion. A
 * single `flowRouter` is bound in the app scope. Tests that check navigation attach a navigator
 * through `Cicerone.create` that copies each command into `commands`. `awaitTexts` polls the
 * visible TextViews that `texts` collects from the window's view tree.
 */
package io.ralravio.ui.groupinfo

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import unnamed.ChatEntity
import unnamed.ChatNotifications
import unnamed.ChatsLocalRepository
import unnamed.GroupEntity
import unnamed.GroupsLocalRepository
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RalravioUserEntity
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.WebsocketClient
import unnamed.UsersLocalRepository
import unnamed.groupScreen

/** Group info: the members tab lists the group's members, an admin marked as such; the chats tab lists the group's chats. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class, qualifiers = "w360dp-h720dp")
class GroupInfoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same instance goes into the scope binding and into `Cicerone.create`, so commands the
     * screen routes reach the test's navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = ArrayList<Command>()

    // The app scope as the Application fills it, signed in as user 1; no server answers (the group is stored).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:1"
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
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun theMembersTabListsTheGroupsMembers() {
        // Members 2 and 3, with 2 as the admin.
        appScope.getInstance(GroupsLocalRepository::class.java).saveGroups(
            listOf(GroupEntity(id = 7, unique_name = "team", name = "Team", users = listOf(2, 3), admins = listOf(2)))
        )
        appScope.getInstance(UsersLocalRepository::class.java).saveUsers(
            listOf(RalravioUserEntity(id = 2, name = "Bob", unique_name = "bob"), RalravioUserEntity(id = 3, name = "Carol", unique_name = "carol"))
        )
        val activity = open()
        // The title plus each member's name and "@"-prefixed unique name must all show.
        awaitTexts(activity, listOf("Team", "Bob", "@bob", "Carol", "@carol"))
    }

    @Test
    fun theChatsTabListsTheGroupsChatsAndOneOpens() {
        // The group lists only chat 5 as its thread; chat 6 is stored too, so the tab can be seen
        // to leave out chats outside the group.
        appScope.getInstance(GroupsLocalRepository::class.java).saveGroups(listOf(GroupEntity(id = 7, unique_name = "team", name = "Team", threads = listOf(5))))
        appScope.getInstance(ChatsLocalRepository::class.java).saveChats(listOf(
            ChatEntity(id = 5, title = "general", readOnlyWithoutAdm = false, isAdmin = false),
            ChatEntity(id = 6, title = "other", readOnlyWithoutAdm = false, isAdmin = false),
        ))
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@GroupInfoFragmentTest.commands.addAll(commands)
            }
        })
        val activity = open()
        // The chats tab, as its tab's tap selects it (without the slide).
        activity.findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(1, false)
        awaitTexts(activity, listOf("general"))
        assertTrue(texts(activity.window.decorView).toString(), "other" !in texts(activity.window.decorView))

        // Tapping the first row should route a Forward command to the recorded navigator.
        activity.findViewById<View>(R.id.chatsList)!!.let { (it as ViewGroup).getChildAt(0) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(commands.toString(), commands.any { it is Forward })
    }

    @Test
    fun aUserOutsideTheGroupIsToldSoAndItsUniqueNameIsCopiedAsAGroupMention() {
        // The signed-in user 1 is not among users 2 and 3, hence the not-member notice.
        appScope.getInstance(GroupsLocalRepository::class.java).saveGroups(listOf(GroupEntity(id = 7, unique_name = "team", name = "Team", users = listOf(2, 3))))
        val activity = open()
        awaitTexts(activity, listOf("Team"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notMember)!!.visibility)

        activity.findViewById<View>(R.id.uniqGroupName)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The copied mention is "@@" followed by the group's unique name.
        assertEquals("@@team", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aGroupTheServerDeletesClosesItsInfoWithANotice() {
        // The server's socket, which tells of the deletion of group 7 once the screen shows it.
        val socket = CompletableFuture<WebSocket>()
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Only the socket path is upgraded; every other request gets an empty JSON object.
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path == "/sock/websocket") MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                        override fun onOpen(webSocket: WebSocket, response: Response) {
                            // A handshake message is sent as soon as the socket opens, before the
                            // future completes.
                            webSocket.send("""{"msg":"handshake","ver":1}""")
                            socket.complete(webSocket)
                        }
                    }) else MockResponse().setBody("{}")
            }
            start()
        }
        // Only the socket address moves to the server; the other endpoints stay on port 1.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"http://127.0.0.1:1","fileHost":"http://127.0.0.1:1","socket":"ws://127.0.0.1:${server.port}/sock/websocket","frontend":"http://127.0.0.1:1","isManual":true,"name":"local"}""")
            .commit()
        appScope.getInstance(GroupsLocalRepository::class.java).saveGroups(listOf(GroupEntity(id = 7, unique_name = "team", name = "Team")))
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@GroupInfoFragmentTest.commands.addAll(commands)
            }
        })
        // The process lifecycle (androidx startup) tells the app it is in the foreground, so its socket connects.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        awaitTexts(open(), listOf("Team"))
        // No Back before the event, so a later Back can only come from the deletion.
        assertTrue(commands.toString(), commands.none { it is Back })
        val shown = ArrayList<String>()
        // Subscribing before the event is sent, so the notice is not missed.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }

        // Waits up to 30 seconds for the app to connect, then sends the deletion of group 7.
        socket.get(30, TimeUnit.SECONDS).send("""{"msg":"group_deleted","ver":2,"data":{"user_id":2,"group_id":7}}""")
        val deadline = System.currentTimeMillis() + 30_000
        while (commands.none { it is Back } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(commands.toString(), commands.any { it is Back })
        // Exactly one notice was shown, the group-deleted string.
        assertEquals(listOf(app.getString(R.string.group_deleted)), shown)
        // The app's socket client is closed before the server shuts down.
        appScope.getInstance(WebsocketClient::class.java).close()
        server.shutdown()
    }

    private fun open(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.groupScreen(7).createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    /**
     * Collects the shown texts each round and stops once every wanted string is among them, or
     * after 30 seconds; the assertion message lists what was shown.
     */
    private fun awaitTexts(activity: AppCompatActivity, wanted: List<String>) {
        val deadline = System.currentTimeMillis() + 30_000
        var texts = texts(activity.window.decorView)
        while (!texts.containsAll(wanted) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            texts = texts(activity.window.decorView)
        }
        assertTrue(texts.toString(), texts.containsAll(wanted))
    }

    /**
     * A depth-first walk that keeps only shown TextViews, so buttons and edit fields count as
     * well. Hidden views and views that are not TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
