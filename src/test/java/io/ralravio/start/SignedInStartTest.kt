/*
 * Starts AppActivity signed in against a local HTTP server and drives the main flow. The server
 * logs every path. It answers /user/me with a profile whose email comes from the email field, or
 * with a 500 error once failProfile is set. It answers /auth/logout with an empty object and every
 * other path with 404. startSignedIn points the endpoint setting at the server and sets user id 1,
 * then launches and keeps the controller. Tests wait with awaitTrue, which moves the main looper's
 * clock. Compose screens are read through nodes() and pressed through click(). close() tears down
 * in order: activity, registered factory, database, scopes, server.
 */
package io.ralravio.start

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.ui.AppActivity
import io.ralravio.ui.auth.flow.AuthFlowFragment
import io.ralravio.ui.main.flow.MainFlowFragment
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.AuthScreenFragment
import unnamed.Destination
import unnamed.EmailChangeFragment
import unnamed.NavigationRegistry
import unnamed.Screens
import unnamed.SessionPreferences

/** The start signed in: the main flow, its e-mail check and prompt, its socket, and signing out from its profile settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SignedInStartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so close() can destroy whichever activity is current; the restore test swaps in its new
     * controller.
     */
    private var controller: ActivityController<AppActivity>? = null
    /**
     * Written on the server's thread and read on the test thread.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Holds JSON text, quotes included, so setting it to "null" makes the profile's email a JSON
     * null.
     */
    private var email = "\"ann@example.org\""
    // Set, user/me fails.
    @Volatile private var failProfile = false

    // Answers user/me and auth/logout as the stub server does; the main flow's other requests (the socket's handshake
    // among them) find nothing.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            // failProfile is read here on the server's thread, which is why the field is volatile.
            // The error answer returns early with a 500 and the message text the app shows.
            if (failProfile && path == "/user/me") return@createContext """{"status":"error","message":"The profile is away"}""".toByteArray()
                .let { exchange.sendResponseHeaders(500, it.size.toLong()); exchange.responseBody.use { out -> out.write(it) } }
            val body = when (path) {
                "/user/me" -> """{"id":1,"active":true,"deleted":false,"name":"Ann Lee","unique_name":"ann","email":$email,"two_step_enabled":false,"has_password":true}"""
                else -> "{}"
            }.toByteArray()
            // The length comes from the byte array, so it is exact for any text; unknown paths
            // still get "{}" with a 404.
            exchange.sendResponseHeaders(if (path == "/user/me" || path == "/auth/logout") 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Installed before any test builds the activity, so Compose uses this test's choreographer
     * from the first frame.
     */
    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The profile settings' loading buttons spin without end: their composition goes with the activity.
        controller?.pause()?.stop()?.destroy()
        // Two tests add this factory to the registry; removing it keeps later tests from
        // inheriting it.
        NavigationRegistry.factories.remove(Destination.AuthFlow::class)
        // openScope returns the scope that is already open, so this closes the database the app
        // used.
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * The endpoint setting, user id and keystore setup all precede the launch, since the activity
     * reads them when it is created.
     */
    private fun startSignedIn(): AppActivity {
        AndroidKeyStoreStandIn.install()
        // The socket URL uses the same port, so a handshake attempt is logged as /sock/websocket
        // and answered 404.
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:${server.address.port}/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").getInstance(SessionPreferences::class.java).setUserId(1)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // The controller is stored before setup() runs.
        val activity = Robolectric.buildActivity(AppActivity::class.java, launch).also { controller = it }.setup().get()
        // Lets the fragment transactions posted during setup() run.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun emailNotConfirmedDialogShowsForAProfileWithoutEmailAndItsConfirmOpensTheEmailChange() {
        // The profile comes back with no email, which is what brings up the prompt.
        email = "null"
        val activity = startSignedIn()
        val mainFlow = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
        awaitTrue { mainFlow.childFragmentManager.findFragmentByTag("EmailNotConfirmedDialog") != null }
        val prompt = mainFlow.childFragmentManager.findFragmentByTag("EmailNotConfirmedDialog") as DialogFragment

        // Confirm: no address waits for its code, so the main flow opens the e-mail change.
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The prompt's confirm replaces the main flow's content with the e-mail change, and the
        // dialog is dismissed.
        awaitTrue { mainFlow.childFragmentManager.findFragmentById(R.id.mainFlowContainer) is EmailChangeFragment }
        assertNull(mainFlow.childFragmentManager.findFragmentByTag("EmailNotConfirmedDialog"))
    }

    @Test
    fun aProfileThatFailsToLoadOnTheEmailPromptsConfirmIsToldAndNothingOpens() {
        email = "null"
        val activity = startSignedIn()
        val mainFlow = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
        awaitTrue { mainFlow.childFragmentManager.findFragmentByTag("EmailNotConfirmedDialog") != null }
        val prompt = mainFlow.childFragmentManager.findFragmentByTag("EmailNotConfirmedDialog") as DialogFragment

        // Set only after the prompt showed, so the profile load at the start succeeded and only
        // later requests get the 500.
        failProfile = true
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server's message text is what the latest dialog must show.
        awaitTrue { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The profile is away" }
        // !is also passes when the container holds nothing.
        assertTrue(mainFlow.childFragmentManager.findFragmentById(R.id.mainFlowContainer) !is EmailChangeFragment)
    }

    @Test
    fun withNotificationsAllowedTheFullScreenIntentPromptOpensItsSetting() {
        // Granted before the launch, so the main flow sees notifications already allowed at start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startSignedIn()
        val mainFlow = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
        awaitTrue { mainFlow.childFragmentManager.findFragmentByTag("FullScreenIntentDialog") != null }
        val prompt = mainFlow.childFragmentManager.findFragmentByTag("FullScreenIntentDialog") as DialogFragment

        // Open settings: the full-screen-intent setting of this app.
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent that the button started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", opened.action)
        assertEquals("package:io.ralravio", opened.dataString)
    }

    @Test
    fun signOutOpensTheAuthFlowAsTheRoot() {
        // The auth flow's factory, as the navigation module registers it.
        NavigationRegistry.factories[Destination.AuthFlow::class] = { Screens.authFlowScreen }
        val activity = startSignedIn()
        val mainFlow = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment

        // The profile settings in the main flow; logout asks, then signs out. Its logout button spins without end:
        // frames come only as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
        mainFlow.flowRouter.navigateTo(Screens.profileSettingsScreen)
        // Waits for a clickable "Sign out" node and for at least two /user/me requests before
        // pressing anything.
        awaitTrue { nodes(activity).any { it.config.contains(SemanticsActions.OnClick) && "Sign out" in text(it) } && requests.count { it == "/user/me" } >= 2 }
        // Ann's e-mail is confirmed: the main flow did not ask for it.
        assertNull(mainFlow.childFragmentManager.findFragmentByTag("EmailNotConfirmedDialog"))
        click(activity, "Sign out")
        // The second click lands on the confirm dialog, because nodes() lists dialog windows after
        // the activity and click() takes the last match.
        click(activity, "Sign out")

        awaitTrue { activity.supportFragmentManager.findFragmentById(R.id.container) is AuthFlowFragment }
        val manager = activity.supportFragmentManager
        // No back-stack entry and only one fragment: the auth flow replaced the main flow rather
        // than being pushed over it.
        assertEquals(0, manager.backStackEntryCount)
        assertEquals(listOf(AuthFlowFragment::class.java), manager.fragments.map { it.javaClass })
        val flow = manager.findFragmentById(R.id.container)!!
        // single() also requires the auth flow to hold exactly one screen.
        assertTrue(flow.childFragmentManager.fragments.single() is AuthScreenFragment)
    }

    @Test
    fun aSecondSignInConnectsTheSocketAgain() {
        NavigationRegistry.factories[Destination.AuthFlow::class] = { Screens.authFlowScreen }
        // The manifest's startup provider, as Android runs it: the app in the foreground wants its socket.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.ralravio.androidx-startup")
        val activity = startSignedIn()
        val mainFlow = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
        // The handshake shows up as a plain HTTP request on the socket path.
        awaitTrue { "/sock/websocket" in requests }

        // Signed out from the profile settings: the main flow goes and closes its socket.
        ComposeHost.framesOnlyAsTheClockMoves()
        mainFlow.flowRouter.navigateTo(Screens.profileSettingsScreen)
        awaitTrue { nodes(activity).any { it.config.contains(SemanticsActions.OnClick) && "Sign out" in text(it) } }
        click(activity, "Sign out")
        click(activity, "Sign out")
        awaitTrue { activity.supportFragmentManager.findFragmentById(R.id.container) is AuthFlowFragment }
        // Half a second of clock lets the signed-out flow settle before the baseline is taken, so
        // a handshake still in flight is not counted as a reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val handshakes = requests.count { it == "/sock/websocket" }

        // Signed in again, as the sign-in's success does: the user is stored and the main flow is the new root.
        val appScope = Toothpick.openScope("app scope")
        appScope.getInstance(SessionPreferences::class.java).setUserId(1)
        // Makes the main flow the new root through the app scope's router.
        appScope.getInstance(Router::class.java).newRootScreen(Screens.mainFlowScreen)
        awaitTrue { activity.supportFragmentManager.findFragmentById(R.id.container) is MainFlowFragment }
        // Strictly more handshakes than the baseline: the socket connected again after the second
        // sign-in.
        awaitTrue { requests.count { it == "/sock/websocket" } > handshakes }
    }

    @Test
    fun theOpenProfileDrawerStaysOpenWhenTheActivityIsRestored() {
        val activity = startSignedIn()
        val mainFlow = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
        // The chat list as a new root, as adding an organisation leaves it: nothing on the back stack, the drawer free.
        mainFlow.flowRouter.newRootScreen(Screens.mainScreen)
        shadowOf(Looper.getMainLooper()).idle()
        // Opened without animation (false), so it is fully open before the state is saved.
        mainFlow.binding.drawerLayout.openDrawer(GravityCompat.START, false)

        // Saved and built again from the bundle, as a turn or a restore does.
        val state = Bundle()
        // The state is saved into the bundle, then the old activity is torn down as a restore
        // would leave it.
        controller!!.saveInstanceState(state).pause().stop().destroy()
        // The new controller replaces the old one so close() destroys the restored activity;
        // setup(state) hands it the saved bundle.
        controller = Robolectric.buildActivity(AppActivity::class.java, activity.intent).setup(state)
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller!!.get().supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
        assertTrue(restored.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock by 50 ms so delayed posts and Compose frames
            // run; the 20 ms sleep gives the server thread time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Evaluated once more after the 30 000 ms limit, so a timeout fails here.
        assertTrue(condition())
    }

    // The last clickable node with this text: the screen's row, then the open dialog's button above it.
    private fun click(activity: AppActivity, label: String) {
        // last() throws when no node matches, so a missing label fails the step at once.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // A tenth of a second of clock for the click's effects to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun nodes(activity: AppActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            // Every Compose root under the window is kept, at any depth.
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Only dialogs still showing are searched, after the activity, so their nodes come last.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        // Layout runs first so the semantics reflect the latest composition; the two true flags
        // ask for merged nodes and skip deactivated ones.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * Joins the node's Text pieces, or gives an empty list when it has none.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
