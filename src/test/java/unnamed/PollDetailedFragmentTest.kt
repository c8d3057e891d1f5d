/*
 * Drives PollDetailedFragment in a Robolectric activity against a local HTTP server that answers
 * user/list, polling the view tree until the expected texts appear. Field initialisers prepare the
 * app scope before each test: the server's address is stored as the endpoint, a FlowRouter is
 * bound and user 1 is set. The teardown stops the activity, closes the database, resets the scopes
 * and stops the server.
 */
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
import org.junit.After
import org.junit.Assert.assertFalse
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

/** A poll's votes: each option with votes lists its first voters, and "show more" lists the others too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class PollDetailedFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // user/list answers each asked id as user<id>.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Encoded commas are restored before the digit list is read, so ids=6%2C7 yields user6 and
        // user7. A missing query gives an empty users array.
        createContext("/user/list") { exchange ->
            val ids = Regex("ids=([0-9,]+)").find(exchange.requestURI.rawQuery.orEmpty().replace("%2C", ","))?.groupValues?.get(1).orEmpty()
            val users = ids.split(",").filter { it.isNotEmpty() }.joinToString(",") {
                """{"id":$it,"active":true,"deleted":false,"name":"user$it","unique_name":"user$it","is_bot":false}"""
            }
            reply(exchange, """{"users":[$users]}""")
        }
        // Every other path gets an empty JSON object, so the screen's other requests succeed with
        // no content.
        createContext("/") { exchange -> reply(exchange, "{}") }
        start()
    }

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // The port is read from the started server, because it was bound to port 0, which lets the
        // system choose a free one.
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // The safe calls let teardown proceed even when a test failed before building an activity.
        controller?.pause()?.stop()?.destroy()
        // The database is closed before Toothpick.reset drops the scope that provides it.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theVotersOfEachOptionShowAndShowMoreListsTheRest() {
        // Six users chose Friday, none Monday: Friday lists five of them and a row for the sixth.
        val poll = Poll(false, 5, Poll.ONE, listOf(PollOption(1, "Friday", 6, (2..7).toList()), PollOption(2, "Monday", 0, emptyList())),
            "When?", 6, 6, 1, "v1")
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = PollDetailedFragment.newInstance(PollDetailedBundle(poll))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val root = screen.requireView()

        // The label is formatted with 1: six voters, minus the five listed.
        val showMore = app.getString(R.string.poll_detailed_fragment_show_more, 1)
        waitFor { texts(root).containsAll(listOf("When?", "Friday 100%", "user2", "user6", showMore)) }
        // Voters are users 2 to 7; user7 is the one held back until show more is clicked.
        assertFalse("user7" in texts(root))
        // Monday has zero votes, so it gets no row.
        assertFalse(texts(root).any { it.startsWith("Monday") })

        find(root) { it is TextView && it.text.toString() == showMore }!!.performClick()
        waitFor { "user7" in texts(root) && showMore !in texts(root) }
    }

    private fun waitFor(done: () -> Boolean) {
        // Waiting is capped at 30 seconds; the final assertion's message lists every text in the
        // window, so a timeout shows what was on screen.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) pump()
        assertTrue(controller?.get()?.window?.decorView?.let { texts(it) }.toString(), done())
    }

    // Runs the main thread's due work and its frames, while the network answers on other threads.
    private fun pump() {
        // idleFor advances the paused looper's clock by 20 ms, running the tasks and frame
        // callbacks due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        // Depth-first: a view is checked before its children, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
