/*
 * Opens the SetYourPassword destination through NavigationRegistry in an AppCompatActivity and
 * works it only through Compose semantics actions, reading dialog windows too. The loopback server
 * answers every change with 200 and "{}" and records the body. flowRouter is bound in the app
 * scope and also fed to the test's own Cicerone navigator, which records each command so the final
 * Back can be seen. Before each test, Compose frames are tied to the looper clock; after it, the
 * activity is destroyed before the database, Toothpick and the server are shut down.
 */
package io.ralravio.feature.changepassword

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.Destination
import unnamed.NavigationRegistry

/**
 * The first password of an account that has none, on the screen NavigationModule opens: a confirmation that differs is
 * refused on the screen; a matching one goes to auth/change_password with no current password, then the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SetYourPasswordScreenTest {
    /**
     * The application Robolectric created; the screen's strings are looked up from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Appended on the server thread and read on the test thread, hence a concurrent list.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    // Takes auth/change_password as the stub server does for an account without a password.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every request to this path succeeds, whatever it contains.
        createContext("/auth/change_password") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            // 2 is the byte length of "{}" written below.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        // Started before appScope builds the endpoint from its port.
        start()
    }

    // The main flow's router, and what it was asked to do.
    private val flowRouter = FlowRouter(Router())
    /**
     * Written by the navigator installed in the test and read by waitUntil, hence a concurrent
     * list.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    /**
     * The only binding added is the shared FlowRouter, so the screen's Back reaches the navigator
     * the test installs.
     */
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The preferences are committed synchronously just above, before this scope opens.
        Toothpick.openScope("app scope").apply { installModules(module { bind<FlowRouter>().toInstance(flowRouter) }) }
    }
    /**
     * Kept so that close() can tear the activity down and waitUntil can report what was on screen.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    /**
     * Runs before each test, ahead of the activity's first frame.
     */
    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The submit button spins while the password is sent.
        ComposeHost.framesOnlyAsTheClockMoves()
    }

    @After
    fun close() {
        // A test that never built an activity leaves controller null, and the chain is then
        // skipped.
        controller?.pause()?.stop()?.destroy()
        // Fetched from the scope before Toothpick.reset discards it.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aMatchingPasswordIsSetAndTheScreenCloses() {
        // The navigator is set before the screen exists, so every command the screen sends through
        // flowRouter lands in commands.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@SetYourPasswordScreenTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // The cast fails unless the registry builds a FragmentScreen for this destination.
        val screen = NavigationRegistry.createScreen(Destination.SetYourPassword.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // The title string must be on screen before typing starts.
        waitUntil { app.getString(R.string.set_your_password_title) in texts(activity) }

        // The two entries differ, so the submit must be refused on the screen.
        type(activity, "secret1", "secret2")
        submit(activity)
        waitUntil { app.getString(R.string.change_password_error_confirmation_doesnt_match) in texts(activity) }
        // Nothing may reach the server for a refused confirmation.
        assertTrue(bodies.isEmpty())

        type(activity, "secret1", "secret1")
        submit(activity)
        // The confirmation message appears in a dialog, which nodes() reads through ShadowDialog.
        waitUntil { app.getString(R.string.change_password_confirmation_message) in texts(activity) }
        // The exact body sent: an empty current password, the new one, and drop_sessions false.
        assertEquals(listOf("""{"current_password":"","new_password":"secret1","drop_sessions":false}"""), bodies)
        // The dialog's button leaves the screen.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.change_password_go_back) in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The screen closes by sending Back through the flow router.
        waitUntil { commands.any { it is Back } }
    }

    /**
     * Takes the first two editable nodes in tree order as the password field and then the
     * confirmation.
     */
    private fun type(activity: AppCompatActivity, password: String, confirmation: String) {
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(confirmation))
        // Moves the clock 100 ms so the typed values are composed before the submit reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The button is the last clickable node whose text contains the title string.
     */
    private fun submit(activity: AppCompatActivity) =
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.set_your_password_title) in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Polls for up to 30 s of real time, moving the looper clock 50 ms and sleeping 20 ms per
     * round. On failure, the message lists the texts of the activity held in controller.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(texts(controller!!.get()).toString(), condition())
    }

    /**
     * Collects every Compose root under the activity's decor view and under each dialog still
     * showing.
     */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Dialogs live in their own windows, outside the activity's decor view, so they are walked
        // separately.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        // Each root is laid out before reading, so its nodes match the latest composition.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node with no Text gives an empty list rather than null.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Flattens every node's texts in tree order, duplicates included.
     */
    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
