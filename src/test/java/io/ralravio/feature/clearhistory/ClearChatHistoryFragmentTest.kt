/*
 * Drives ClearChatHistoryFragment inside a Robolectric activity against a local HttpServer that
 * answers the clear call with a count set per test and records each clear request body. Each test
 * opens the fragment for chat 5 and clicks Compose nodes by their text, found in the semantics of
 * the activity and of any shown dialog. It then waits, by idling the main looper, for a Back
 * command caught by a recording navigator on the shared FlowRouter, or for a state on the
 * fragment's view model. Fields initialise in order, so the server is listening before the app
 * scope writes its port into the endpoint preferences. Tests set deleted before open, so the
 * server's answer is fixed before any click.
 */
package io.ralravio.feature.clearhistory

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
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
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
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.ClearHistoryPreset
import unnamed.DateField
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** Clearing a chat's history from its panel: a range of days, confirmed, goes to the server, and the panel closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ClearChatHistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Bodies of the clear requests, in arrival order. The list is copy-on-write because the
     * server's handler thread adds to it while the test thread reads it.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The count the server reports for a clear: 2 unless a test changes it, 0 in the
     * nothing-to-delete test, and -1 for the refusal test.
     */
    private var deleted = 2

    // Answers msg/post/clear as the stub server does, with the count of the posts it deleted; anything else is unknown here.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The root context receives every path, but only the exact clear path is recorded and
        // answered with a count.
        createContext("/") { exchange ->
            val clear = exchange.requestURI.path == "/msg/post/clear"
            // The body is read only for clear calls, so other calls from the app never add to
            // requests.
            if (clear) requests.add(exchange.requestBody.readBytes().decodeToString())
            // A count below 0: the server refuses the clear.
            val refused = clear && deleted < 0
            // With deleted = 2 a clear gets {"count":2}, and any other path gets an empty object.
            val body = (if (refused) """{"status":"error","message":"Only admins clear this chat"}""" else if (clear) """{"count":$deleted}""" else "{}").toByteArray()
            // The length passed must match the bytes written below. Paths other than the clear
            // answer 404.
            exchange.sendResponseHeaders(if (refused) 403 else if (clear) 200 else 404, body.size.toLong())
            // use closes the response stream, which ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        // Started during construction, so the port is bound before appScope reads
        // server.address.port.
        start()
    }

    /**
     * One router, shared by the app scope binding and the Cicerone navigator set in composeHost,
     * so commands the screen issues reach the commands list.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // The API, file host and frontend all point at this server, while the socket points at
        // port 1 rather than at it.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint JSON and the AUTO_SELECT_KEY flag are
        // stored before the scope below creates anything that reads them.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Bindings whose methods do nothing, so notification calls made during a test have
                // no effect.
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
                // The flow's router, as FlowFragment binds it for its screens.
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // The user id is set when the field initialises, before any test method runs.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun composeHost() {
        // Runs before each test, before the fragment and its Compose content exist.
        ComposeHost.useThisTestsChoreographer()
        // The navigator records every command instead of changing screens, which lets tests assert
        // that a Back was issued.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ClearChatHistoryFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // The database is closed through the scope before Toothpick.reset drops every scope, so
        // the next test opens a fresh app scope; the server then stops with no delay.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aConfirmedRangeIsClearedOnTheServerAndThePanelCloses() {
        val (activity, fragment) = open()
        // Picks the week preset before Delete, so the sent range starts one week back.
        click(activity, "Last week")
        click(activity, "Delete")
        // The panel's button asks first; the dialog's button above it clears.
        assertTrue(fragment.viewModel.state.value.isConfirmShown)
        // The same label is now on the dialog's button too. click takes the last match, and shown
        // dialogs are collected after the activity.
        click(activity, "Delete")

        awaitTrue { commands.any { it is Back } }
        // single() fails unless exactly one clear request reached the server.
        val sent = JsonParser.parseString(requests.single()).asJsonObject
        // The screen's own today (its To), which a midnight during the test leaves as the range was sent.
        val today = fragment.viewModel.state.value.to!!
        assertEquals(5, sent["chat_id"].asInt)
        // The expected from is midnight, in the system zone, one week before To, compared as an
        // OffsetDateTime so that the offset counts.
        assertEquals(today.minusWeeks(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime(), OffsetDateTime.parse(sent["from"].asString))
    }

    @Test
    fun aRangeWithNothingToDeleteKeepsThePanelOpen() {
        // The server reports nothing deleted, yet still answers 200.
        deleted = 0
        val (activity, fragment) = open()
        // No preset is clicked, so the range stays at Today, which the last assertion checks is
        // still selected.
        click(activity, "Delete")
        click(activity, "Delete")

        awaitTrue { requests.size == 1 && !fragment.viewModel.state.value.isClearing }
        // One more idle, so a Back posted after isClearing turned false would be in commands
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(commands.none { it is Back })
        assertEquals(ClearHistoryPreset.Today, fragment.viewModel.state.value.preset)
    }

    @Test
    fun aClearTheServerRefusesIsToldAndThePanelStays() {
        // A count below 0 makes the server answer 403 with an error message.
        deleted = -1
        val (activity, fragment) = open()
        click(activity, "Delete")
        click(activity, "Delete")

        // Passes only when the latest dialog shows the server's message text.
        awaitTrue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Only admins clear this chat" }
        // Exactly one request, so the refusal was not sent again.
        assertEquals(1, requests.size)
        assertTrue(!fragment.viewModel.state.value.isClearing && commands.none { it is Back })
    }

    @Test
    fun aRangeThatEndsBeforeItStartsCannotBeCleared() {
        val (activity, fragment) = open()
        // The screen's own today (its From), so that a midnight after the screen opened changes nothing.
        val today = fragment.viewModel.state.value.from!!
        // The date picker hands yesterday (its UTC midnight) for To, while From stays today.
        fragment.onDatePicked(DateField.To, today.minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a date by hand leaves no preset selected.
        assertEquals(null, fragment.viewModel.state.value.preset)
        assertTrue("The start date is after the end date" in texts(activity))

        // With the range invalid, Delete neither opens the confirmation nor sends a request.
        click(activity, "Delete")
        assertTrue(!fragment.viewModel.state.value.isConfirmShown)
        assertTrue(requests.isEmpty())
    }

    private fun open(): Pair<FragmentActivity, ClearChatHistoryFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ClearChatHistoryFragment().apply { arguments = bundleOf("chat_id" to 5) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow attaches the fragment synchronously, but its Compose content needs looper
        // turns before the Delete text exists.
        awaitTrue { "Delete" in texts(activity) }
        return activity to fragment
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // Polls for up to 30 s, idling the main looper and then sleeping 50 ms so the server and
        // background work can advance.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checks once more at the end, so a timeout fails as an assertion.
        assertTrue(condition())
    }

    // The last clickable node with this text: the panel's, then the open dialog's button above it.
    private fun click(activity: FragmentActivity, label: String) {
        // label in text(it) needs an exact element of the node's texts. last throws if no
        // clickable node matches.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so the click's state change and recomposition run before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Only dialogs still showing are searched, so a dismissed confirmation no longer offers a
        // Delete button.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        // Each Compose root is measured and laid out first so new content has nodes. Merged
        // semantics put a button's child text on the clickable node itself.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
