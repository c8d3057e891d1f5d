/*
 * Robolectric tests that put the profile drawer fragment in a bare FragmentActivity. A local HTTP
 * server answers the user and status-preview requests, and the app's Toothpick scope is pointed at
 * that server. Each test reads and drives the Compose UI through its semantics tree: nodes finds
 * every Compose root under the decor view, text and texts pull out the shown strings, and a click
 * calls a node's OnClick action directly. A Navigator set on the flow router's Cicerone records
 * what the drawer asks to open. Field initialisers run in order, so the server is already
 * listening when appScope reads its port; close undoes the registry entry, the database, the
 * scopes and the server.
 */
package io.ralravio.feature.profile

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.presence.PresenceRepositoryImpl
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.AppEvent
import unnamed.AppEventsSource
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.ChatNotifications
import unnamed.MenuEvent
import unnamed.Notification
import unnamed.NotificationController
import unnamed.PresenceEntry
import unnamed.PresenceSource
import unnamed.ProfileFragment
import unnamed.SessionPreferences

/** The main flow's drawer: it shows the signed-in user's profile and status, and an entry closes the drawer and opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ProfileFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // Answers user/me as the stub server does for ann@example.org.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/me") { exchange ->
            val body = """{"id":1,"active":true,"deleted":false,"name":"Ann","unique_name":"ann","two_step_enabled":false,"has_password":true}""".toByteArray()
            // The length given is the body's byte count, sent before the body is written; closing
            // the response body in use completes the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // A status's markup, as the server parses its text.
        createContext("/msg/post/preview") { exchange ->
            val body = """{"data":[{"type":"text","value":"At sea"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Port 0 lets the system pick a free port, which appScope reads back through
        // server.address.port.
        start()
    }

    // The main flow's router, and what it was asked to show.
    private val flowRouter = FlowRouter(Router())
    /**
     * Appended to by the navigator and read by the assertions; the copy-on-write list lets any
     * thread append while the test iterates it.
     */
    private val commands = CopyOnWriteArrayList<Command>()
    /**
     * An anonymous Screen with no key of its own, so the assertion can only match it by equality
     * with this very object.
     */
    private val profileSettings: Screen = object : Screen {}

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1; the drawer's
    // router is the main flow's (MainFlowFragment binds it for its children).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint is stored before the scope below builds
        // anything that reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Both notification bindings are no-op objects, and the bound FlowRouter is the one
            // the test observes.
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
            // User 1 matches the id that /user/me answers.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The registry's factories are shared by every test in the JVM, so the entry the first
        // test adds must go.
        NavigationRegistry.factories.remove(Destination.ProfileSettings::class)
        // The database comes from the scope, so it is closed before Toothpick.reset drops every
        // scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun theDrawerShowsTheUserAndAnEntryOpensItsScreen() {
        // The navigator only records commands; nothing is shown, so the assertions read the
        // commands list.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ProfileFragmentTest.commands.addAll(commands)
            }
        })
        // Routes the drawer's ProfileSettings destination to the test's own screen object.
        NavigationRegistry.factories[Destination.ProfileSettings::class] = { profileSettings }
        val events = CopyOnWriteArrayList<AppEvent>()
        // With Unconfined, launch runs collect on this thread up to its first suspension, so the
        // subscription exists before the fragment is added.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { appScope.getInstance(AppEventsSource::class.java).flow.collect { events.add(it) } }
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so the drawer is composed when the loop
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()

        // The profile loads on resume; until then the name and unique name are empty placeholders.
        val shown = texts(activity).toMutableSet()
        // Up to 20 seconds: each pass runs the main looper's pending work, then sleeps 50 ms so
        // the server's reply can arrive on its own thread.
        val deadline = System.currentTimeMillis() + 20_000
        while (!texts(activity).containsAll(listOf("Ann", "@ann")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Collects every text seen along the way, so the placeholder state before the profile
            // loaded can be checked afterwards.
            shown += texts(activity)
            Thread.sleep(50)
        }
        // A lone "@" is the empty unique name before loading; "@null" would mean a missing name
        // was printed.
        assertTrue(shown.toString(), "@" in shown && "@null" !in shown)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ann", "@ann", "Account")))

        // The account entry closes the drawer, then opens the profile settings in the main flow.
        val account = nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && "Account" in text(it) }
        // Calls the node's click action directly, with no touch events.
        account.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelled before the assertions so no later event can change the list.
        listener.cancel()
        // Exactly one event, and it must be CLOSE_MENU; no event means the drawer never asked to
        // close.
        assertEquals(listOf(MenuEvent.CLOSE_MENU), events.map { it.type })
        // The cast throws if the router got any command other than Forward.
        assertEquals(listOf(profileSettings), commands.map { (it as Forward).screen })
    }

    @Test
    fun theEncryptionEntryOpensTheKeyOverview() {
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ProfileFragmentTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()
        // A single idle is enough: the encryption entry does not wait on the server.
        shadowOf(Looper.getMainLooper()).idle()

        // The label comes from resources, so the match holds in any locale.
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.profile_encryption) in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // ProfileSettings is not replaced in this test, so the screen comes from the registry's
        // own factory; the test expects its key to be encryption_key_screen.
        assertEquals(listOf("encryption_key_screen"), commands.map { (it as Forward).screen.screenKey })
    }

    @Test
    fun theDrawerShowsTheUsersStatusOnceTheirPresenceBringsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()

        // The socket's presences name the user's custom status (their presence's extra).
        (appScope.getInstance(PresenceSource::class.java) as PresenceRepositoryImpl).updates
            .accept(PresenceRepositoryImpl.PresenceUpdate(mapOf(1 to PresenceEntry("online", null, "At sea")), true))
        // The same 20-second loop as above, ending as soon as the status text appears.
        val deadline = System.currentTimeMillis() + 20_000
        while ("At sea" !in texts(activity) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(texts(activity).toString(), "At sea" in texts(activity))
    }

    @Test
    @Config(qualifiers = "night")
    fun theDrawersEntriesAreLightInTheDarkTheme() {
        // The night qualifier makes Robolectric run this test in the dark configuration.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // the entries' texts have no colour of their own: they take the theme's content colour
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult appends the text's current layout to the list passed in.
        nodes(activity).first { "Account" in text(it) }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // single() fails if the node gave no layout or more than one.
        val colour = layouts.single().layoutInput.style.color
        // calculateLuminance gives 0 for black and 1.0 for white, so above 0.6 means a light
        // colour.
        assertTrue(colour.toString(), ColorUtils.calculateLuminance(colour.toArgb()) > 0.6)
    }

    /**
     * Depth-first walk from the decor view, keeping each view that is a Compose root.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Each root is measured and laid out first so its semantics match the latest composition;
        // the first true merges each node with its children, so a row carries its texts.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * Text holds a list of AnnotatedStrings; a node without it gives an empty list.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
