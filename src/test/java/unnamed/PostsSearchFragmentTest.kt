package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpExchange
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/** The posts search: a word searched in the chat goes to the server's posts/search, and the posts found are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PostsSearchFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The query strings of posts/search, and the one post the server finds.
    private val searches = CopyOnWriteArrayList<String>()
    // How many posts the server counts for the search (a page holds 50); the second page holds one other post.
    @Volatile private var count = 1

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/posts/search") { exchange ->
            searches.add(exchange.requestURI.query.orEmpty())
            val (no, text) = if ("page=2" in exchange.requestURI.query.orEmpty()) 3 to "hello again" else 7 to "hello there"
            reply(exchange, """{"posts":[{"chat_id":5,"post_no":$no,"user_id":2,"uuid":"u$no","text":"$text",""" +
                """"meta":{"reactions":{}},"time_created":"2026-12-15T10:00:00.000000Z"}],"count":$count}""")
        }
        createContext("/core/chat") { exchange ->
            reply(exchange, """{"chats":[{"id":5,"type":"group","title":"team 5","thread_users_all":[1,2],"thread_admins":[1],""" +
                """"posts_count":7,"last_read_post_no":7}],"removed":[],"unavailable":[]}""")
        }
        createContext("/user/list") { exchange ->
            reply(exchange, """{"users":[{"id":2,"active":true,"deleted":false,"name":"Bob","organizations":[],"unique_name":"bob"}]}""")
        }
        createContext("/") { exchange -> reply(exchange, "{}") }
        start()
    }

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // The screen's router, the chat screen it is asked to open (as NavigationModule registers it) and the chat's post.
    private val flowRouter = FlowRouter(Router())
    private val opened = CopyOnWriteArrayList<Destination.DetailChat>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aWordSearchedInTheChatListsThePostsFound() {
        // As Screens.postSearchScreen(ChatBundle(5)) builds it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = PostsSearchFragment.newInstance(ChatBundle(5))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        pump()

        val root = screen.requireView()
        root.findViewById<TextView>(R.id.searchPostsField)!!.text = "hello"
        root.findViewById<View>(R.id.searchPostsBtn)!!.performClick()

        // "In this chat" is the area first chosen: the chat goes as th_id, with no organization.
        // The author, user 2, is not stored: the name comes from the server.
        waitFor { "hello there" in texts(root) && "Bob" in texts(root) }
        assertEquals(1, searches.size)
        assertTrue(searches[0], searches[0].contains("q=hello") && searches[0].contains("th_id=5") && !searches[0].contains("organization_id"))
        assertTrue(texts(root).toString(), app.getString(R.string.posts_results_found, 1) in texts(root))
    }

    @Test
    fun aSearchFindingMoreThanAPageAsksTheNextPageAsTheListsEndShowsAndListsItUnderTheFirst() {
        count = 60
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = PostsSearchFragment.newInstance(ChatBundle(5))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        pump()
        val root = screen.requireView()
        root.findViewById<TextView>(R.id.searchPostsField)!!.text = "hello"
        root.findViewById<View>(R.id.searchPostsBtn)!!.performClick()

        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.findedPostsRV)!!
        // The list's one row in view is its end, so the next page is asked for and joins the list under the first.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("1", "2"), searches.map { Regex("page=(\\d+)").find(it)!!.groupValues[1] })
        list.scrollToPosition(1)
        waitFor { "hello again" in texts(root) }
    }

    @Test
    fun aFoundPostOpensItsChatAtThatPost() {
        com.github.terrakok.cicerone.Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out com.github.terrakok.cicerone.Command>) {}
        })
        NavigationRegistry.factories[Destination.DetailChat::class] = { destination ->
            opened.add(destination as Destination.DetailChat)
            com.github.terrakok.cicerone.androidx.FragmentScreen("chat") { androidx.fragment.app.Fragment() }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = PostsSearchFragment.newInstance(ChatBundle(5))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        pump()
        val root = screen.requireView()
        root.findViewById<TextView>(R.id.searchPostsField)!!.text = "hello"
        root.findViewById<View>(R.id.searchPostsBtn)!!.performClick()
        // The row shows its chat's title once the chat is fetched (and stored).
        waitFor { "hello there" in texts(root) && "team 5" in texts(root) }

        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.findedPostsRV)!!
        list.getChildAt(0)!!.performClick()
        waitFor { opened.isNotEmpty() }
        assertEquals(listOf(5 to 7), opened.map { it.selectedChatId to it.postToShow })
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue(done())
    }

    // Runs the main thread's due work and its frames, while the network answers on other threads.
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
