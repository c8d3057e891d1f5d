/*
 * Drives the generate-key screen under Robolectric against a local HTTP server that answers
 * msg/keyring, then checks what reached the server, the EncryptionRepository and the router. Field
 * initializers run in declaration order: start the server, point the app's endpoint at its port,
 * open the Toothpick app scope and resolve the repository. Each test builds an activity, adds the
 * fragment from NavigationRegistry's screen, and acts on merged Compose semantics nodes, typing
 * through SetText and clicking through OnClick. The main looper moves only through idleFor, so
 * every wait polls a condition while moving the clock. A Navigator set before each test records
 * the commands flowRouter sends, and close undoes the setup in reverse order.
 */
package io.ralravio.feature.encryptionkey.generatekey

import android.content.Context
import android.graphics.Bitmap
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
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.junit.Assert.assertFalse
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.EncryptionRepository
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SystemMessageNotifier

/** The generate key screen, opened as NavigationModule registers it: a named key is posted to the server, kept here, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class GenerateKeyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // msg/keyring as the stub server keeps it: the key this session posted.
    @Volatile private var posted: JsonObject? = null
    // Set, the server fails the key's post.
    @Volatile private var refuse = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/msg/keyring") { exchange ->
            if (refuse) return@createContext exchange.sendResponseHeaders(500, -1)
            // Only a POST body is parsed and kept, and it must be a JSON object; any other method
            // gets the same empty answer.
            if (exchange.requestMethod == "POST") posted = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            val body = "{}".toByteArray()
            // The length is given up front, so the client reads exactly the two bytes of "{}".
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started inside the initializer, so the server is listening before appScope builds its
        // URL.
        start()
    }

    private val flowRouter = FlowRouter(Router())
    /**
     * Written by the navigator and read by waitUntil conditions, so a copy-on-write list is used
     * and needs no lock.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting (this server).
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // Every HTTP endpoint points at this server; the socket entry points at loopback port 1.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() returns only once the write is done, so the setting is in place before the
        // scope's objects are built.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // The module binds NotificationController and CallNotificationsHandler to objects whose
        // methods do nothing, plus this test's flowRouter.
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
            })
        }
    }
    /**
     * Resolved from appScope. The test reads hasKey and getPublicKeyDump from it, and close
     * deletes its keys.
     */
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    private var controller: ActivityController<AppCompatActivity>? = null

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and scope before
     * this runs.
     */
    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        // The generate button spins while the key is made: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@GenerateKeyFragmentTest.commands.addAll(commands)
            }
        })
    }

    /**
     * The activity goes first, then the keys and database. Toothpick.reset drops the app scope so
     * the next test opens a fresh one, and stop(0) closes the server without waiting.
     */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theNamedKeyIsPostedKeptAndTheScreenCloses() {
        // setup() takes the activity through create, start and resume, and the controller is kept
        // so close can destroy it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // The cast throws if the registry returns any other kind of screen.
        val screen = NavigationRegistry.createScreen(Destination.GenerateKeyScreen.INSTANCE) as FragmentScreen
        // commitNow adds the fragment at once, so its composition exists before the first wait.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        waitUntil { app.getString(R.string.generate_key_name_label) in texts(activity) }

        // A blank name generates nothing.
        click(activity, app.getString(R.string.generate_key_button))
        // This shows only that nothing reached the server within the 100 ms that click idles.
        assertNull(posted)

        // The first node that accepts SetText is taken as the name field.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Laptop key"))
        // Lets the new text recompose before the button is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, app.getString(R.string.generate_key_button))

        waitUntil { commands.any { it is Back } }
        assertEquals("Laptop key", posted!!["name"].asString)
        assertTrue(keys.hasKey())
        // The posted "key" must equal the public key dump the repository now holds.
        assertEquals(keys.getPublicKeyDump(), posted!!["key"].asString)
    }

    @Test
    fun aKeyTheServerFailsToTakeIsToldNotKeptAndTheScreenStays() {
        refuse = true
        val shown = CopyOnWriteArrayList<String>()
        // The subscription is made before the screen opens, so an error shown at any point is
        // recorded.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shown.add(it.text) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.GenerateKeyScreen.INSTANCE) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        waitUntil { app.getString(R.string.generate_key_name_label) in texts(activity) }
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Laptop key"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, app.getString(R.string.generate_key_button))

        waitUntil { shown.isNotEmpty() }
        // Exactly one message was shown, and it is the error string.
        assertEquals(listOf(app.getString(R.string.generate_key_error)), shown)
        assertTrue(commands.none { it is Back })
        assertFalse(keys.hasKey())
        // Fails after 30 s unless the button's label can be found again.
        waitUntil { app.getString(R.string.generate_key_button) in texts(activity) }
    }

    /**
     * `label in text(it)` needs an exact match among the node's texts. last picks the final match
     * in traversal order and throws if there is none.
     */
    private fun click(activity: AppCompatActivity, label: String) {
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Polls for up to 30 s of wall time. Each round moves the main looper's clock 50 ms and sleeps
     * 20 ms so the server and background work can go on, then the last check fails with the
     * screen's texts as its message ("null" with no activity).
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(controller?.let { texts(it.get()) }.toString(), condition())
    }

    /**
     * Every ViewRootForTest under the decor view counts as a Compose root. Each is measured and
     * laid out first, so pending changes show, and merging puts a button's child texts on the node
     * that owns OnClick.
     */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
