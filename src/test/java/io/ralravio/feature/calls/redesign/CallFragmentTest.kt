/*
 * Drives the redesign CallFragment in a Robolectric activity and reads what it shows through the
 * Compose semantics tree. A loopback HTTP server records each body POSTed to /amsg/post/5; it
 * answers the first with 500 and later ones with a post's JSON. The app scope reads that server's
 * port, so it has to be built after the server. Each test writes a call straight into
 * CallsRepository's state, attaches the fragment, then polls with waitFor. waitFor advances the
 * main looper while the server answers on its own thread. Teardown closes the database, resets
 * Toothpick and stops the server, in that order.
 */
package io.ralravio.feature.calls.redesign

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.domain.call.CallInviteDelegate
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
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.CallState2
import unnamed.CallStatus
import unnamed.CallUserViewModel
import unnamed.QualityTier
import unnamed.RalravioUrl
import unnamed.SessionPreferences
import unnamed.UserInfo2

/** The redesign call screen: it shows the active call with its participants, invites a member outside it, and closes its activity when the call ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CallFragmentTest {
    // The chat's posts as the server takes them (amsg/post/{chatId} answers the new post); the first is refused.
    private val posts = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back below as server.address.port;
     * backlog 0 takes the default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/amsg/post/5" && exchange.requestMethod == "POST") {
                posts.add(exchange.requestBody.readBytes().decodeToString())
                // The reply is chosen by how many posts have been taken: with 1 post the body is
                // null and the request fails with 500. With 2 posts the reply is
                // {"chat_id":5,"post_no":2,"uuid":"u2"}.
                if (posts.size == 1) null else """{"chat_id":5,"post_no":${posts.size},"uuid":"u${posts.size}"}""".toByteArray()
            } else null
            // A length of -1 tells HttpExchange that no body follows, which is the case for every
            // 500 here.
            exchange.sendResponseHeaders(if (body == null) 500 else 200, body?.size?.toLong() ?: -1)
            // With a body, closing the response stream ends the exchange; without one, let yields
            // null and the elvis branch closes the exchange instead.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // Started during construction, so the port is bound before appScope builds the endpoint
        // URL from it.
        start()
    }

    // The app scope as the Application fills it, signed in as user 1 against the server above; the call notifications are not this test's.
    private val appScope = run {
        // Installed before the scope is opened, so nothing the scope creates comes before it.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint and the disabled auto-select are stored
        // before the scope opens below.
        RuntimeEnvironment.getApplication().getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The scope returned here is what run yields; apply then fills it and it becomes appScope.
        Toothpick.openScope("app scope")
    }.apply {
        // The module is installed before any getInstance call, so every later lookup of
        // CallNotificationsHandler gets this empty instance.
        installModules(module {
            bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                override fun onCallState(state: CallState) {}
                override fun stopCalls() {}
            })
        })
        // User 1 is the one built as "Ann" by user(1, ...) in the tests.
        getInstance(SessionPreferences::class.java).setUserId(1)
    }

    /**
     * Runs before each test, before the fragment's first frame.
     */
    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The database is taken from the scope before Toothpick.reset drops it, so the instance
        // closed here is the one the app used.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // Stops at once, with no grace delay for exchanges still open.
        server.stop(0)
    }

    @Test
    fun theScreenShowsTheCallAndClosesWhenItEnds() {
        // The test sets this state's value directly; no call request goes to the server.
        val calls = appScope.getInstance(CallsRepository::class.java).callsStateManager
        val me = user(1, "Ann")
        val bob = user(2, "Bob")
        // One ACTIVE_CALL for chat 5 titled "Team", with participant ids 1 and 2, their view
        // models, and an empty list in the sixth slot.
        calls.state.value = CallState(listOf(CallState2(false, 5, "Team", CallStatus.ACTIVE_CALL, 2, emptyList(), false,
            System.currentTimeMillis(), listOf(1, 2), listOf(me, bob), 2, "session-1", false, false, "", false)), true)

        // setup() takes the activity through create, start and resume, so the fragment below
        // attaches to a resumed host.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist before the first poll.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallFragment()).commitNow()
        // Both names, the title and "2 members" must be on screen at the same time; the failure
        // message lists all texts then on screen.
        waitFor({ texts(activity).toString() }) { texts(activity).containsAll(listOf("Team", "Ann", "Bob", "2 members")) }

        // With no active and no outgoing call left, the screen closes its activity.
        calls.state.value = CallState(emptyList(), true)
        // isFinishing turns true once the activity's finish() has been called.
        waitFor({ texts(activity).toString() }) { activity.isFinishing }
    }

    @Test
    fun aMemberOutsideTheCallIsInvited() {
        // Carol has id 3, which is not among the call's participant ids [1, 2]; her unique name
        // "carol" is expected on screen as "@carol".
        val carol = UserInfo2(3, true, false, null, "Carol", null, null, null, null, "carol", RalravioUrl())
        // Carol takes the sixth slot, which was empty in the test above.
        appScope.getInstance(CallsRepository::class.java).callsStateManager.state.value = CallState(listOf(CallState2(false, 5, "Team",
            CallStatus.ACTIVE_CALL, 2, listOf(carol), false, System.currentTimeMillis(), listOf(1, 2), listOf(user(1, "Ann"), user(2, "Bob")),
            2, "session-1", false, false, "", false)), true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallFragment()).commitNow()
        waitFor({ texts(activity).toString() }) { texts(activity).containsAll(listOf("Bob", "Carol", "@carol")) }

        // The server refuses the first invite: its pending countdown is dropped (it would last 30 s) and the invite button stays.
        val invites = appScope.getInstance(CallInviteDelegate::class.java).inviteCounters
        invite(activity)
        // posts.size == 1 proves the request reached the server; the empty counters prove the
        // refusal was taken back out.
        waitFor({ "$posts $invites" }) { posts.size == 1 && invites.isEmpty() }
        // A null countdown means no text on screen parses as a whole number.
        waitFor({ texts(activity).toString() }) { countdown(activity) == null && hasInvite(activity) }

        // The next one reaches the chat as the call's message, and the member's row counts the invite down.
        invite(activity)
        // The second body must name the member and carry "#snd_call"; index 1 is this second post.
        waitFor({ posts.toString() }) { posts.size == 2 && "@carol #snd_call" in posts[1] }
        // The countdown must lie from 1 to 30, and the invite button must be gone while it runs.
        waitFor({ texts(activity).toString() }) { countdown(activity) in 1..30 && !hasInvite(activity) }
    }

    /**
     * Matches on the "call_invite" test tag only, whatever the node's text.
     */
    private fun inviteNodes(activity: FragmentActivity) =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "call_invite" }

    private fun hasInvite(activity: FragmentActivity) = inviteNodes(activity).isNotEmpty()

    /**
     * single() fails when there is no invite button or more than one; invoking OnClick taps the
     * button without a touch event.
     */
    private fun invite(activity: FragmentActivity) = inviteNodes(activity).single().config[SemanticsActions.OnClick].action!!.invoke()

    private fun countdown(activity: FragmentActivity) = texts(activity).firstNotNullOfOrNull { it.toIntOrNull() }

    /**
     * The id is the second argument and the name the third, with its lowercase form fourth, so
     * "Ann" gives "ann". Of the last two flags, the first is true only for id 1 and the second
     * only for id 2.
     */
    private fun user(id: Int, name: String) =
        CallUserViewModel("", id, name, name.lowercase(), false, true, false, false, false, QualityTier.UNKNOWN, false, id == 1, id == 2)

    /**
     * Polls for up to 30 s of real time. Each round moves the main looper's clock 100 ms and
     * sleeps 20 ms so server threads can answer. The final assertion re-checks the condition, and
     * message() is only built for that assertion.
     */
    private fun waitFor(message: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(message(), condition())
    }

    /**
     * Walks the whole view tree from the decor view and keeps every Compose root, of which there
     * may be more than one.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Laying each root out first makes the semantics reflect the latest composition; the nodes
        // come from the merged tree with deactivated nodes skipped.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * Returns every Text value of every node in tree order, so duplicates stay in the list.
     */
    private fun texts(activity: FragmentActivity): List<String> {
        return nodes(activity)
            .flatMap { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
