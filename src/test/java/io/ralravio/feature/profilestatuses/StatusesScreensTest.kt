/*
 * Robolectric tests of the statuses list and the organisation status screen. They run against a
 * MockWebServer whose dispatcher records every request as "METHOD path body" and answers
 * organisations, statuses and markup previews, with switches that fail the first loads or refuse a
 * save. The app's Toothpick scope points at that server and binds the test's FlowRouter both
 * plainly and under the MainFlowRouter name, and a Cicerone navigator records the commands. A
 * screen is shown by building its fragment and replacing the activity's content, and a Forward's
 * screen is shown the same way so navigation can be followed in place. waitUntil idles the looper
 * until a condition holds, node picks the last merged match and click invokes its OnClick.
 */
package io.ralravio.feature.profilestatuses

import android.content.Context
import android.graphics.Bitmap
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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.ralravio.R
import io.ralravio.core.data.organization.OrgsRepository
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.domain.userprofile.GetUserOrgStatusesUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
import unnamed.SessionPreferences

/**
 * The user's statuses (ProfileStatusesFragment): the global one saved, each organisation's shown with or without a
 * status, and an organisation's status (OrgStatusFragment) set or cleared on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class StatusesScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each entry reads like POST /user/status/extra {"status":"Out"}; the dispatcher adds entries
     * on its own thread while the test reads them.
     */
    private val requests = CopyOnWriteArrayList<String>()
    // The first [failLoads] status loads fail; set, [refuseSave] has the server refuse a status.
    private var failLoads = 0
    /**
     * Counts status GETs while the failures last; only the dispatcher changes it.
     */
    private var failedLoads = 0
    @Volatile private var refuseSave = false

    // The user's organisations Acme (3, where their status 11 is "At sea") and Bolt (4, no status), as the server answers them.
    private val server = MockWebServer().apply {
        // Calls arrive on MockWebServer's thread, one request at a time.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped, so the path comparisons below ignore parameters.
                val path = request.path!!.substringBefore('?')
                // readUtf8 consumes the body; the same line is both recorded and searched for "At
                // sea" below.
                val line = "${request.method} $path ${request.body.readUtf8()}"
                requests.add(line)
                // A post-increment: with failLoads 1, the first GET compares 0 < 1 and gets 500,
                // and the second compares 1 < 1 and is answered normally.
                if (path == "/core/org/status" && request.method == "GET" && failedLoads++ < failLoads) return MockResponse().setResponseCode(500)
                // Only POSTs are refused, so loads and the DELETE that clears a status still
                // succeed.
                if (refuseSave && path == "/core/org/status" && request.method == "POST")
                    return MockResponse().setResponseCode(400).setBody("""{"status":"error","message":"Statuses are closed"}""")
                val body = when {
                    path == "/core/org" -> """{"orgs":[${org(3, "Acme")},${org(4, "Bolt")}]}"""
                    // The markup preview is answered only for a body containing "At sea"; any
                    // other preview gets {}.
                    path == "/msg/post/preview" && "At sea" in line -> """{"data":[{"type":"text","value":"At sea"}]}"""
                    path == "/core/org/status" && request.method == "GET" ->
                        """{"data":[{"id":11,"org_id":3,"status":"At sea","time_created":"2026-01-01T00:00:00Z"}]}"""
                    else -> "{}"
                }
                // With no code set, MockResponse answers 200.
                return MockResponse().setBody(body)
            }
        }
        start()
    }

    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * Created with the fields, so the navigator is in place for the whole test; close removes it.
     */
    private val cicerone = Cicerone.create(flowRouter).apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@StatusesScreensTest.commands.addAll(commands)
            }
        })
    }

    // The app scope as the Application fills it, on the app's own endpoint setting (this server), signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // The MockWebServer has already started, so its port is known here.
        val api = "http://127.0.0.1:${server.port}"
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
                // The same router also goes under the MainFlowRouter name, so screens injecting
                // either binding drive the one the test observes.
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(flowRouter)
            })
            // User 1 is in each organisation's users list and in the user_id the save must send.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Kept so close can tear the activity down, and so waitUntil's failure message can list its
     * texts.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The organisations' spinner turns while they load: frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // Taken down in lifecycle order, so the screens' running compositions end with the
        // activity.
        controller?.pause()?.stop()?.destroy()
        cicerone.getNavigatorHolder().removeNavigator()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theGlobalStatusIsSavedAndAnOrganisationWithoutAStatusGetsOne() {
        // The organisations as the app holds them once fetched.
        appScope.getInstance(OrgsRepository::class.java).refreshLegacy()
        // Matches once the organisations request has been received; the trailing space after the
        // path keeps /core/org/status from matching.
        waitUntil { requests.any { it.startsWith("GET /core/org ") } }
        val activity = open(Destination.Statuses.INSTANCE)
        // The text a row shows for an organisation without a status, here Bolt.
        val placeholder = app.getString(R.string.statuses_team_placeholder)
        waitUntil { texts(activity).containsAll(listOf("Acme", "At sea", "Bolt", placeholder)) }

        // Replaces the global status field's content, as if the user had typed Out.
        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Out"))
        // The save button has no text; it is found by its content description.
        click(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.dialog_save)) }
        // The exact body: the global status is saved as the user's status extra.
        waitUntil { requests.any { it == "POST /user/status/extra {\"status\":\"Out\"}" } }

        // Bolt's row opens its status; a quick choice fills it, and it is sent for Bolt once saved; the screen then closes.
        click(activity) { "Bolt" in text(it) }
        // The last Forward is taken, since earlier commands may be in the list.
        val forward = commands.filterIsInstance<Forward>().last()
        assertTrue(forward.screen.screenKey, forward.screen.screenKey == "org_status_screen")
        // The forwarded screen replaces the list in the activity, so the following lookups see the
        // organisation status screen.
        showInPlace(activity, forward.screen as FragmentScreen)
        val lunch = app.getString(R.string.statuses_quick_lunch)
        waitUntil { lunch in texts(activity) }
        // The OnClick condition picks the clickable quick choice, not some other node with the
        // same text.
        click(activity) { lunch in text(it) && SemanticsActions.OnClick in it.config }
        click(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.dialog_save)) }
        // Back means the screen closed after saving.
        waitUntil { commands.last() is Back }
        // The body carries Bolt's id 4, the quick choice's text and user 1.
        assertTrue(requests.toString(), "POST /core/org/status {\"org_id\":4,\"status\":\"$lunch\",\"user_id\":1}" in requests)
    }

    @Test
    fun anOrganisationsStatusClearedIsRemoved() {
        appScope.getInstance(OrgsRepository::class.java).refreshLegacy()
        waitUntil { requests.any { it.startsWith("GET /core/org ") } }
        // Organisation 3 with its status 11, which the server answers as At sea.
        val activity = open(Destination.OrgStatus(3, 11))
        waitUntil { "At sea" in texts(activity) }
        // An empty text clears the status; saving then sends a DELETE for status 11 and the screen
        // goes back.
        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        click(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.dialog_save)) }
        waitUntil { requests.any { it.startsWith("DELETE /core/org/status/11") } && commands.lastOrNull() is Back }
    }

    @Test
    fun aStatusThatFailsToLoadIsAskedAgainOnRetryAndOneTheServerRefusesIsToldAndTheScreenStays() {
        // Only the first status load fails; refuseSave makes every status POST get the 400 below.
        failLoads = 1
        refuseSave = true
        appScope.getInstance(OrgsRepository::class.java).refreshLegacy()
        waitUntil { requests.any { it.startsWith("GET /core/org ") } }
        val activity = open(Destination.OrgStatus(3, 11))
        // The failed first load shows the generic error.
        waitUntil { app.getString(R.string.unknown_error) in texts(activity) }
        // Clicking the error loads again; the second GET gets its normal answer.
        click(activity) { app.getString(R.string.unknown_error) in text(it) }
        waitUntil { "At sea" in texts(activity) }

        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ashore"))
        click(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.dialog_save)) }
        // The dialog shows the message from the server's 400 body.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Statuses are closed" }
        // A refused save must not close the screen.
        assertTrue(commands.toString(), commands.none { it is Back })
        // The text the user entered is still there after the refusal.
        assertTrue("Ashore" in texts(activity))
    }

    @Test
    fun aStatusParsedOnceIsServedFromTheCache() {
        appScope.getInstance(OrgsRepository::class.java).refreshLegacy()
        waitUntil { requests.any { it.startsWith("GET /core/org ") } }
        // The statuses as the user profile loads them, twice: "At sea" is parsed by the server once, then read from the cache.
        val load = appScope.getInstance(GetUserOrgStatusesUseCase::class.java)
        // runBlocking waits for each suspend call to finish on the test thread.
        runBlocking { load.getUserOrgStatuses(1) }
        val second = runBlocking { load.getUserOrgStatuses(1) }
        // The second load still yields the parsed markup At sea.
        assertEquals(listOf("At sea"), second.flatMap { status -> status.markup.map { it.value } })
        // Only one preview request with At sea reached the server over both loads, so the second
        // load did not ask it again.
        assertEquals(requests.toString(), 1, requests.count { it.startsWith("POST /msg/post/preview") && "At sea" in it })
    }

    private fun open(destination: Destination): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // The registry builds the screen for the destination, and showInPlace puts its fragment in
        // the activity.
        showInPlace(activity, NavigationRegistry.createScreen(destination) as FragmentScreen)
        return activity
    }

    private fun showInPlace(activity: FragmentActivity, screen: FragmentScreen) {
        // A plain FragmentFactory is enough to build the fragment; commitNow applies the
        // replacement at once.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen.createFragment(FragmentFactory())).commitNow()
        idle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // runCatching turns a condition that throws, such as last() finding no node yet, into
        // false, so the loop keeps waiting.
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // After 30 seconds the assertion fails with the requests, commands and current texts in
        // its message.
        assertTrue("waited 30 s; requests: $requests, commands: $commands, texts: ${controller?.get()?.let { texts(it) }}", condition())
    }

    /**
     * idleFor moves Robolectric's clock 50 ms and runs what falls due, so the frames that
     * framesOnlyAsTheClockMoves holds back come too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Only clickable nodes are considered, and the last one that matches is used.
     */
    private fun click(activity: FragmentActivity, which: (SemanticsNode) -> Boolean) {
        node(activity) { it.config.contains(SemanticsActions.OnClick) && which(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    // The last node that matches, merged with its children (a row with its texts, a button with its icon).
    private fun node(activity: FragmentActivity, which: (SemanticsNode) -> Boolean) = nodes(activity, true).last(which)

    /**
     * Unmerged by default, as texts reads them; node asks for merged ones.
     */
    private fun nodes(activity: FragmentActivity, merged: Boolean = false): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Every root is measured and laid out before any semantics are read.
        roots.forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged, true) }
    }

    /**
     * EditableText adds a text field's current content to the strings; a node without it adds
     * nothing.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }

    /**
     * A full organisation object whose users list holds user 1, so each organisation counts as the
     * user's own.
     */
    private fun org(id: Int, title: String) = """{"id":$id,"cover_path":null,"guest_thread_id":null,"inviter_id":null,"is_active":true,
        "state":null,"description_parsed":null,"email_domain":null,"default_thread_id":null,"slug":null,"admins":[],"users":[1],
        "guests":[],"title":"$title","description":"","two_step_required":false}"""
}
