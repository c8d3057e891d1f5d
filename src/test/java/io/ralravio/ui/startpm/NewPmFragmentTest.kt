/*
 * A Robolectric test of the start-PM screen that runs it against a local HTTP server and checks
 * what the screen sends and which chat it opens. The server records each request and answers a
 * fixed set of paths. The app scope points the endpoint preferences at that server, binds no-op
 * notification handlers and the test's FlowRouter, signs in user 1 and stores Bob and chat 9.
 * JUnit builds a new instance for each test, so every test gets its own server and scope. Before
 * each test, a recording navigator and a chat-screen factory that notes chat ids are put in place;
 * close undoes all of it.
 */
package io.ralravio.ui.startpm

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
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
import org.junit.Assert.assertFalse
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
import unnamed.UsersLocalRepository

/** A new private message (a user's "write"): the first post goes to the personal chat with the user, which then opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class NewPmFragmentTest {
    /**
     * The Robolectric application, whose shared preferences carry the endpoint setting.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each entry is "METHOD path body" with no query. Entries are written on the server's thread
     * and read on the test thread, so the list must allow concurrent writes.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // User 1's personal chat with Bob (2) is chat 9, as the stub server answers core/chat/pm; the post sent to it is post 1.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context on "/" catches every path, so no request escapes the log.
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The body is read here so it can be logged. It can be read only once, and nothing
            // reads it later.
            requests.add("${exchange.requestMethod} $path ${exchange.requestBody.readBytes().decodeToString()}")
            // Unknown paths give null, which becomes a 404 below. For "/amsg/post/10",
            // substringAfterLast('/') gives "10", so the answer carries chat_id 10.
            val body = when (path) {
                "/core/chat/pm/2" -> """{"chat_id":9}"""
                "/core/chat/pm/3" -> """{"chat_id":10}"""
                "/amsg/post/9", "/amsg/post/10" -> """{"chat_id":${path.substringAfterLast('/')},"post_no":1,"uuid":"u"}"""
                "/core/chat/9/show", "/core/chat/10/show" -> "{}"
                "/core/chat" -> """{"chats":[${pm(9, 2, "Bob")}]}"""
                "/core/chat/sync" -> """{"chats":[${pm(9, 2, "Bob")},${pm(10, 3, "Carl")}],"removed":[],"unavailable":[]}"""
                "/user/list" -> if (exchange.requestURI.query == "ids=3") """{"users":[${user(3, "Carl")}]}""" else """{"users":[${user(2, "Bob")}]}"""
                else -> null
            }?.toByteArray()
            // A length of -1 sends the 404 with no body; a 200 gets the exact byte count.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // use closes the body stream after writing, which ends the exchange. The elvis branch
            // runs only when there is no body, so the exchange is still closed.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // The server is started in its initializer and declared before appScope, so its port is
        // already bound when appScope reads it.
        start()
    }

    /**
     * A personal chat whose members are user 1 and the given user, with no posts yet.
     */
    private fun pm(id: Int, with: Int, title: String) =
        """{"id":$id,"type":"pm","title":"$title","thread_users_all":[1,$with],"thread_admins":[],"posts_count":0}"""

    /**
     * unique_name is the lowercase name, so "Bob" gives "bob".
     */
    private fun user(id: Int, name: String) =
        """{"id":$id,"active":true,"deleted":false,"name":"$name","name_trans":"$name","organizations":[],"unique_name":"${name.lowercase()}","is_bot":false}"""

    /**
     * The same router is bound in the scope and wrapped by Cicerone in navigator(), so the
     * screen's navigation reaches the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    /**
     * Filled by the navigator with every command the router issues.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Chat ids asked of the DetailChat factory, in order, one per screen created.
     */
    private val opened = CopyOnWriteArrayList<Int>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1, who knows Bob
    // and holds the chat with him as the chat list's sync stores it.
    private val appScope = run {
        // Runs before anything is taken from the scope.
        AndroidKeyStoreStandIn.install()
        // The port is the one the OS picked for the server.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the setting is stored before any scope instance reads
        // it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Toothpick.reset() in close() drops this scope, so the next test instance opens a fresh
        // one.
        Toothpick.openScope("app scope").apply {
            // The modules go in before the first getInstance below, so the instances built there
            // see these bindings.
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
            // The screen's user 1 matches the first member of every chat from pm().
            getInstance(SessionPreferences::class.java).setUserId(1)
            getInstance(UsersLocalRepository::class.java).saveUsers(listOf(RalravioUserEntity(id = 2, name = "Bob", unique_name = "bob")))
            // Blocks until the fetch of chat 9 completes, so the chat is in place before a test
            // opens the screen.
            runBlocking { getInstance(ChatDelegate::class.java).fetchChats(listOf(9)) }
        }
    }

    /**
     * Set by open(); stays null if a test fails before that, and close() then skips teardown.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun navigator() {
        // This navigator only records commands, so a Forward to the chat screen creates no
        // fragment.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@NewPmFragmentTest.commands.addAll(commands)
            }
        })
        // The chat screen as NavigationModule registers it, noting which chat it was asked for.
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination ->
            opened.add((destination as Destination.DetailChat).selectedChatId)
            FragmentScreen("chat") { Fragment() }
        }
    }

    @After
    fun close() {
        // NavigationRegistry.factories outlives the test instance, so the test's factory must be
        // removed.
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        // The activity is destroyed before the database is closed and the scope is reset.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0)
    }

    /**
     * setup() brings the activity to resumed. commitNow adds the fragment synchronously, so its
     * views exist when this returns.
     */
    private fun open(userId: Int): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // The cast fails the test if StartPM is not registered as a FragmentScreen.
        val screen = NavigationRegistry.createScreen(Destination.StartPM(userId)) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    @Test
    fun theFirstPostGoesToThePersonalChatWhichOpens() {
        val activity = open(2)
        // The name shows only after the screen has loaded the user, so the test waits for it.
        awaitTrue { activity.findViewById<TextView>(R.id.userName)!!.text.toString() == "Bob" }
        // The name, the field and the button stand one below another, none over another.
        val name = activity.findViewById<TextView>(R.id.userName)!!
        val field = activity.findViewById<EditText>(R.id.newPmMessage)!!
        // Bounds come from a real layout pass: each view's bottom must not pass the top of the
        // next one down.
        assertTrue(name.bottom <= field.top && field.bottom <= activity.findViewById<TextView>(R.id.startNewPmBtn)!!.top)

        // The button is off until there is a word to send.
        assertFalse(activity.findViewById<TextView>(R.id.startNewPmBtn)!!.isEnabled)
        // Entering text is what turns the button on; the asserts before and after check both
        // states.
        activity.findViewById<EditText>(R.id.newPmMessage)!!.setText("hi Bob")
        assertTrue(activity.findViewById<TextView>(R.id.startNewPmBtn)!!.isEnabled)
        activity.findViewById<TextView>(R.id.startNewPmBtn)!!.performClick()

        // The Forward command marks the chat screen being opened, which follows the post being
        // sent.
        awaitTrue { commands.any { it is Forward } }
        // Exactly one chat was opened, and it is chat 9, the id the server gave for
        // /core/chat/pm/2.
        assertEquals(listOf(9), opened)
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /core/chat/pm/2") })
        // The JSON body must carry the typed text.
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /amsg/post/9") && "\"text\":\"hi Bob\"" in it })
    }

    @Test
    fun aUserKnownOnlyFromTheSearchIsNamedAndTheFirstPostOpensTheNewChat() {
        // Carl (3), as the global search finds him, shares no chat with user 1: neither he nor the chat made for him is stored.
        val activity = open(3)
        // The server answers Carl only when asked with the query "ids=3" and answers Bob
        // otherwise. So "Carl" appears only if the screen asked the server for user 3.
        awaitTrue { activity.findViewById<TextView>(R.id.userName)!!.text.toString() == "Carl" }
        activity.findViewById<EditText>(R.id.newPmMessage)!!.setText("hi Carl")
        activity.findViewById<TextView>(R.id.startNewPmBtn)!!.performClick()
        // Waits only until a chat is opened; the next line checks which one.
        awaitTrue { opened.isNotEmpty() }
        // Chat 10 is the server's answer to /core/chat/pm/3.
        assertEquals(listOf(10), opened)
    }

    /**
     * Waits up to 30 s real time. Each round runs main-looper work due in the next 50 ms of
     * simulated time, then sleeps 50 ms so the server threads can answer. The final assert prints
     * the request log on failure.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(requests.toString(), condition())
    }
}
