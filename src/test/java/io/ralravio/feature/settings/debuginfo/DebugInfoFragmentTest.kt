/*
 * Drives the debug-info screen under Robolectric against a local HTTP server, and checks what it
 * shows and what its buttons do. The app scope is opened with the stored endpoint pointed at that
 * server, so the screen's network calls reach the handler, which records each method and path.
 * Each test adds the screen's fragment to a bare activity, finds Compose semantics nodes by their
 * text, invokes their click actions, and polls with awaitTrue while running the main looper.
 * Navigation commands go to a navigator that only records them.
 */
package io.ralravio.feature.settings.debuginfo

import android.content.ClipboardManager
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
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.PushApi
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences

/** The debug info: the API address in use, the push dump copied, the session refreshed, the toggles opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class DebugInfoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request as "METHOD /path". The server's threads append and the test thread reads, so a
     * list safe for both is used.
     */
    private val requests = CopyOnWriteArrayList<String>()

    // Refreshes the session as the stub server does.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every path gets the same body, but only the refresh path answers 200 and all others 404,
        // so any other call the screen makes fails.
        createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
            val body = """{"session":"s2"}""".toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/auth/session/refresh") 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started while the field is built. Port 0 lets the system choose a free port, and fields
        // initialise in order, so api below reads the real port.
        start()
    }
    /**
     * This base address is both what the stored endpoint points at and the text the screen must
     * show before a test goes on.
     */
    private val api = "http://127.0.0.1:${server.address.port}"
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 7.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // commit() writes synchronously, so the endpoint is stored before the scope below is
        // opened and reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
            getInstance(SessionPreferences::class.java).setUserId(7)
        }
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The Cicerone built on flowRouter passes the commands that router issues to this
        // navigator, which stores them for the asserts and changes no fragment.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@DebugInfoFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // The database is closed while the scope still holds it, then reset drops every scope, and
        // the server stops with no delay so its port is freed.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun showsTheApiCopiesThePushDumpRefreshesTheSessionAndOpensTheToggles() {
        // Set before the screen opens, so the copied push dump holds "tok", which the clipboard
        // check below looks for.
        appScope.getInstance(PushApi::class.java).apply { token = "tok"; deviceId = "dev" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = NavigationRegistry.createScreen(Destination.DebugInfoScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // The API address among the node texts is the sign that the screen has composed and loaded
        // its data.
        awaitTrue { api in texts(activity) }

        click(activity, "Copy the push data")
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        awaitTrue { clipboard.primaryClip?.getItemAt(0)?.text?.contains("\"tok\"") == true }

        click(activity, "Refresh sign-in")
        awaitTrue { ShadowToast.getTextOfLatestToast() == "Sign-in refreshed" }
        // The request list is the failure message, so a missing refresh shows which calls were
        // made instead.
        assertTrue(requests.toString(), "GET /auth/session/refresh" in requests)

        click(activity, "Experimental features")
        awaitTrue { commands.any { it is Forward && it.screen.screenKey == "feature_toggles_screen" } }
    }

    @Test
    fun removesTheLogsAndDropsTheDatabaseAfterItsConfirm() {
        val db = appScope.getInstance(AppDatabase::class.java)
        db.userDao().insertUsers(listOf(RalravioUserEntity(id = 2, name = "Bob Stone", unique_name = "user2")))
        // A log file with one known line, in the directory whose lines the removal must take away.
        val log = File(app.filesDir, "logs/app.log").apply { parentFile!!.mkdirs(); writeText("a line\n") }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = NavigationRegistry.createScreen(Destination.DebugInfoScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        awaitTrue { api in texts(activity) }

        click(activity, "Remove logs")
        awaitTrue { ShadowToast.getTextOfLatestToast() == "Logs removed" }
        // The app's log may start a new file at once (its next line); the old lines are gone.
        assertFalse(log.exists() && "a line" in log.readText())

        click(activity, "Delete the data on this device")
        // The confirm button is in a dialog; click finds it because nodes also walks every showing
        // dialog.
        click(activity, "Yes, do it")
        awaitTrue { ShadowToast.getTextOfLatestToast() == "Restart the app to finish" }
        assertTrue(db.userDao().getAll().isEmpty())
    }

    /**
     * Polls for up to 10 s of wall time. Each round moves the main looper's clock 50 ms, running
     * what falls due, then sleeps 20 ms so the server's and other background threads progress. The
     * closing assert evaluates the condition once more, so a timeout fails the test. For example,
     * a condition first true on the third check costs two rounds, 100 ms of looper time.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Picks the last clickable node whose texts include the label. nodes lists the activity's
     * window before the dialogs, so a matching dialog button wins over one behind it. No match
     * throws; after the click the main looper runs what the click queued.
     */
    private fun click(activity: FragmentActivity, label: String) {
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree for every Compose root, first under the activity's decor view, then
     * under each showing dialog's. It lays each root out so its semantics are current, and returns
     * all their semantics nodes in that order.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without text yields an empty list, so label checks on it simply do not match.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
